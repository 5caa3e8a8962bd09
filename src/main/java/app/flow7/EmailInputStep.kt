/*
 * Runs a flow step where the user enters an email and, when the step requires it, a password, and
 * then either moves on or asks emailEditor to apply the email. The text watchers write into
 * state-backed fields and revalidate on every keystroke. buildModels renders an error banner, the
 * inputs and optional extras from that state, and actionsProvider enables the primary button only
 * while validateInput returns null. On submit, an unchanged email from a user without a session id
 * proceeds directly; otherwise submitAction runs requestEmailCheck and blocks back navigation
 * until it succeeds or fails.
 */
package app.flow7

import app.tracking.Analytics
import app.tracking.TrackingData as Screen
import app.ui.compose.Banner
import app.ui.compose.banner
import app.loading.onSuccess
import com.airbnb.epoxy.ModelCollector
import app.device.util.EmailValidator
import common.ErrorType
import common.applySchedulers
import app.device.util.sanitizeEmail
import common.toUIText
import remoteconfig.RemoteConfig
import controller.BaseController
import controller.finishStep
import controller.navigateTo
import controller.openUrl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import flow.EmailChangeResult
import flow.EmailStepConfig
import flow.emailEntered
import input.emailInput
import input.passInput
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlinx.coroutines.rx3.rxObservable
import network.toApiError
import remoteconfig.LoadRemoteConfig
import resources.R
import session.UserSessionManager
import ui.LinkModel_
import app.ui.models.EditTextWatcher as TextChangedListener
import ui.TextModel_
import ui.state
import util.UIText
import kotlin.text.isNullOrEmpty
import util.primaryButton

/**
 * The step, button title and editor are supplied through Factory; the remaining dependencies are
 * injected.
 */
open class EmailInputStep @AssistedInject constructor(
    analytics: Analytics,
    @Assisted private val step: EmailInputFlowStep,
    @Assisted actionTitle: UIText,
    @Assisted private val emailEditor: EmailEditor,
    loadRemoteConfig: LoadRemoteConfig,
    userSessionManager: UserSessionManager
) : BaseController(analytics) {
    /**
     * Holds the message for the banner. validateInput refills it on each edit, a failed check sets
     * it to the API error, and a valid submit clears it.
     */
    final override var errorText: UIText? = null
        private set

    /**
     * This is computed once at construction. The password field, the subline, the forgot-password
     * link and the remote config fetch all depend on it.
     */
    private val showExtras: Boolean = step.requiresPassword()
    private val stepInfo: EmailStepConfig = step.config()

    // a user with an id always goes through the email check on submit
    private val isLoggedIn: Boolean = userSessionManager.session().value?.user()?.id() != null

    /**
     * Starts from the configured email, or empty when that is null. hasEmailChanged compares
     * against the same fallback, so an untouched null email counts as unchanged.
     */
    var newEmail: String by state(stepInfo.email().orEmpty())
    var subLine: UIText? by state(stepInfo.subLine())
    /**
     * Stays null, which hides the forgot-password link, until onUrlFetched receives a URL.
     */
    private var forgotPasswordUrl: String? by state<String?>(null)

    /**
     * Receives the email to check and emits it back so onSuccess can pass it on, and
     * setError(false) blocks back navigation while the check runs. On failure the API message is
     * preferred, with a generic text for the error type as the fallback, and back navigation is
     * enabled again.
     */
    private val submitAction = asyncAction(true) { email: String ->
        setError(false)
        requestEmailCheck(email)
            .map { email }
            .applySchedulers()
            .doOnError { e ->
                errorText = e.toApiError().message() ?: ErrorType.from(e).toUIText()
                setError(true)
            }
    }.onSuccess { email: String ->
        setError(true)
        // Back navigation is enabled again before moving on.
        proceedWithEmail(email)
    }

    private var enabled = true // blocks back navigation while the email check is running

    private val screen: Screen = step.screen()

    var triedToSubmit: Boolean by state(false)

    /**
     * Stores the sanitized text rather than the raw input, so validation and submit see the
     * cleaned email.
     */
    private val emailWatcher = TextChangedListener { editable ->
        newEmail = sanitizeEmail(editable.toString())
        updateError()
    }

    private var password: String? by state("")

    /**
     * The password is kept as typed. It starts as an empty string, so a password step stays
     * invalid until six characters are entered.
     */
    private val passwordWatcher = TextChangedListener { editable ->
        password = editable.toString()
        updateError()
    }

    init {
        setTitle(stepInfo.title())
        subLine = stepInfo.subLine()

        if (showExtras) {
            // The subscription is added to the controller's disposables, so the callback is tied
            // to this controller's lifetime.
            loadRemoteConfig.execute(LoadRemoteConfig.Params())
                .map(LoadRemoteConfig.Result::remoteConfig)
                .subscribe(this::onUrlFetched)
                .addTo(disposables())
        }
    }

    /**
     * Rebuilt from the current state: the button is disabled while any validation message exists
     * and shows loading while submitAction runs.
     */
    override val actions by actionsProvider {
        it.primaryButton(
            actionTitle,
            disabled = !isInputValid(),
            loading = submitAction.isRunning()
        ) { onSubmit() }
    }

    override fun provideActions(): util.Actions = actions

    override fun buildModels(controller: ModelCollector) = with(controller) {
        // Errors stay hidden until the first submit attempt, so typing into an empty form shows no
        // banner.
        if (triedToSubmit) {
            errorText?.let { addErrorBanner(this, it) }
        }

        addEmailInput(this)

        if (showExtras) {
            addPasswordInput(this)
            // The subline only appears together with the password field.
            if (!subLine.isNullOrEmpty()) {
                addSubline(this, subLine)
            }

            if (forgotPasswordUrl != null) {
                addForgotPassword(this)
            }
        }
    }

    private fun addForgotPassword(controller: ModelCollector) {
        LinkModel_().apply {
            id(FORGOT_PASSWORD_ID)
            text(R.string.login_forgot_password)
            textColorAttr(design.R.attr.colorSecondary)
            onClick { openForgotPassword() }
        }.let(controller::add)
    }

    override fun onBackPressed() {
        if (enabled) super.onBackPressed()
    }

    /**
     * Only the email counts as an unsaved change; a typed password alone does not.
     */
    override val isChanged: Boolean
        get() = hasEmailChanged()

    fun hasEmailChanged(): Boolean {
        return (stepInfo.email() ?: "") != newEmail
    }

    /**
     * Open so subclasses can replace the check. The update runs when the observable is subscribed,
     * and a single Unit is emitted after updateEmail returns, so a throw from updateEmail reaches
     * doOnError. The password is passed only on password steps and is null otherwise.
     */
    open fun requestEmailCheck(email: String): Observable<Unit> {
        isEnabled(EmailInputEvent.ClearFocus)
        return rxObservable {
            emailEditor.updateEmail(email, if (step.requiresPassword()) password else null)
            send(Unit)
        }
    }

    /**
     * Keeps the screen's back control and the local enabled flag in step; onBackPressed reads the
     * flag.
     */
    fun setError(enableBackAction: Boolean) {
        isEnabled(EmailInputEvent.SetBackEnabled(enableBackAction))
        enabled = enableBackAction
    }

    private fun addErrorBanner(controller: ModelCollector, errorText: UIText) {
        controller.banner("error_banner", Banner.Style.ERROR, errorText)
    }

    private fun addEmailInput(controller: ModelCollector) {
        controller.emailInput {
            id("email_input")
            text(app.ticketing.Text.Plain(newEmail))
            singleLine(true)
            hint(UIText.Resource(R.string.ticketing_flow_edit_email_email_hint))
            textWatcher(emailWatcher)
            autofillHints(arrayOf("emailAddress"))
        }
    }

    private fun addPasswordInput(controller: ModelCollector) {
        controller.passInput {
            id("current_pass")
            imeOptions(6)
            hint(UIText.Resource(R.string.authentication_hint_password))
            textWatcher(passwordWatcher)
        }
    }

    private fun addSubline(controller: ModelCollector, subLine: UIText?) {
        TextModel_().apply {
            id("sub_line")
            text(subLine)
        }.let(controller::add)
    }

    /**
     * A missing URL leaves the previous value, so the link stays hidden.
     */
    private fun onUrlFetched(remoteConfig: RemoteConfig) {
        remoteConfig.urls?.forgotPassword?.let {
            forgotPasswordUrl = it
        }
    }

    fun openForgotPassword() {
        var url = forgotPasswordUrl ?: return
        stepInfo.email()?.let { email ->
            if (email.isNotBlank()) {
                try {
                    url += "?email=${URLEncoder.encode(stepInfo.email(), "UTF-8")}"
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
        }
        openUrl(url)
    }

    /**
     * Asks the step for a follow-up using the entered email. If none exists, the step finishes
     * with an EmailChangeResult that carries the email.
     */
    open fun proceedWithEmail(email: String) {
        val nextStep = step.nextStep(emailEntered(email, true))
        if (nextStep != null) {
            navigateTo(nextStep)
        } else {
            finishStep(step, EmailChangeResult(email))
        }
    }

    private fun isInputValid(): Boolean = validateInput() == null

    /**
     * Checks run in order and the first message found is returned: a password under six characters
     * on password steps, then a non-blank email that fails EmailValidator, then a blank email when
     * the step requires one. A blank email on an optional step is valid, so "" with
     * isEmailRequired false returns null.
     */
    fun validateInput(): UIText? {
        return when {
            step.requiresPassword() && !isPasswordLongEnough(password) ->
                UIText.Resource(R.string.edit_password_error_min_character_message)
            !newEmail.isBlank() && !EmailValidator.isValid(newEmail) ->
                UIText.Resource(R.string.prerequisite_email_error_invalid_syntax)
            newEmail.isBlank() && step.isEmailRequired() ->
                UIText.Resource(R.string.prerequisite_email_error_invalid_syntax)
            else -> null
        }
    }

    override fun trackingScreen(): Screen = screen


    fun isPasswordLongEnough(text: String?) : Boolean {
        // Null counts as length zero, so null and "abcde" fail while "abcdef" passes.
        return (text?.length ?: 0 ) >= 6
    }

    fun setErrorValue(errorText: UIText?) {
        this.errorText = errorText
    }

    /**
     * Both watchers call this, so the message tracks the latest input; it is shown only after
     * triedToSubmit is set.
     */
    fun updateError() {
        errorText = validateInput()
    }

    /**
     * Invalid input only sets triedToSubmit, which reveals the current validation message. A
     * valid, unchanged email skips the check unless the user has a session id, in which case the
     * check always runs.
     */
    private fun onSubmit() {
        triedToSubmit = true

        if (isInputValid()) {
            errorText = null
            if (!hasEmailChanged() && !isLoggedIn) {
                proceedWithEmail(newEmail)
            } else {
                submitAction.execute(newEmail)
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(step: EmailInputFlowStep, actionTitle: UIText, emailEditor: EmailEditor): EmailInputStep
    }

    companion object {
        private const val FORGOT_PASSWORD_ID = "forgot_password"
    }

    /** The factory under the name its fragment (SaveStepFragment) is injected with. */
    interface EmailInputStepFactory : Factory

    /** For steps (EmailPresenter) that hand over the remote config repository itself. */
    constructor(
        analytics: Analytics,
        step: EmailInputFlowStep,
        actionTitle: UIText,
        emailEditor: EmailEditor,
        remoteConfigRepository: app.remoteconfig.RemoteConfigRepository,
        userSessionManager: UserSessionManager
    ) : this(analytics, step, actionTitle, emailEditor, LoadRemoteConfig(remoteConfigRepository), userSessionManager)

    /** Sends [action] to the screen. */
    fun dispatchAction(action: ScreenAction) = isEnabled(action)

    /** Shows [errorText] (null clears it). */
    fun setError(errorText: UIText?) = setErrorValue(errorText)
}
