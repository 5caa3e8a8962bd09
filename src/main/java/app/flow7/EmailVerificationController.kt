/*
 * Drives an email verification screen: it asks the editor to send a confirmation email, then lets
 * the user open an email app, enter a code or follow a deep link until the address is confirmed.
 * Mutable state (email, isError, isVerified) decides both the Epoxy models built in buildModels
 * and the primary and secondary actions. Code confirmation runs through emailConfirmation, which
 * toggles loading through emailSubject. Results from the code entry screen go through
 * confirmationResult and are applied after a delay. Both paths end in applyConfirmation, which
 * flips isVerified and turns the primary action into continue.
 */
package app.flow7

import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import android.content.Intent
import androidx.annotation.DimenRes
import androidx.lifecycle.viewModelScope
import app.chips.InfoWithArtworkModel
import app.deeplink.DeeplinkResult
import app.device.util.StringResolver
import app.device.util.launchBlock as launchSafely
import app.device.util.observeOnMain
import app.email.OpenEmailResult
import app.flow5.BaseScreenViewModel
import app.flow5.FlowEvent
import app.flow5.ViewEvent
import app.flow5.finishStep
import app.flow5.showError
import app.loading.asyncAction
import app.options.OptionsSheet
import app.resources2.R
import app.session.UserSessionApi
import app.tracking.Analytics
import app.tracking.TrackingData
import app.ui.compose.Banner
import app.ui.compose.bannerModel
import app.ui.models.ActionItemModel
import app.ui.models.SpacerModel
import app.ui.models.stateDelegate
import app.model.EditEmailResult
import app.model.Email
import app.model.copy
import at.mobility.resources.util.Actions
import app.ticketing.Text
import app.ticketing.UIImage
import at.mobility.resources.util.resourceText
import at.mobility.resources.util.setPrimaryAction
import at.mobility.resources.util.setSecondaryAction
import at.mobility.resources.util.tintedResourceImage
import at.mobility.ui.widget.createBoundActionHandler
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelCollector
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class EmailVerificationController(analytics: Analytics,
                                  private val step: AppComponent,
                                  private val provider: StringResolver,
                                  private val emailEditor: ItemSource,
                                  userDataSource: UserSessionApi) : BaseScreenViewModel(analytics) {
    interface Factory {
        fun create(step: AppComponent, emailEditor: ItemSource): EmailVerificationController
    }

    /**
     * Custom text for the error banner; while null, addErrorBanner falls back to the generic
     * validation error string.
     */
    var errorState: Text? = null
    /**
     * Starts as the step's value and is filled asynchronously by the first init block when that is
     * null, so onChangeEmailClick may still pass null if it runs before loading finishes.
     */
    private var verificationState = step.locationListener

    /**
     * The email app chooser's outcome is only logged and does not change any state.
     */
    val openEmailEvents = createBoundActionHandler(this) { openEmailResult: OpenEmailResult ->
        logOpenEmailResult(openEmailResult)
    }

    init {
        // The step provides no user, so it is loaded from the user data source.
        if (verificationState == null) {
            viewModelScope.launchSafely {
                verificationState = userDataSource.loadUser()
            }
        }
    }

    val editEmailEvents = createBoundActionHandler(this) { editEmailResult: EditEmailResult ->
        onEmailChanged(this, editEmailResult)
    }
    val sendCodeEvents = createBoundActionHandler(this) { result: ItemSource.Confirmation ->
        onConfirmResult(this, result)
    }
    /**
     * The editor's session takes precedence over the step's whenever it is non-null.
     */
    var email: Email by stateDelegate(emailEditor.session ?: step.session)
    var isError: Boolean by stateDelegate(false)
    var isVerified: Boolean by stateDelegate(false)

    /**
     * Carries loading visibility, which is true when a code confirmation starts and false when it
     * fails or finishes; each value is turned into a ViewEvent.Loading by the second init block.
     */
    private val emailSubject = PublishSubject.create<Boolean>()

    override val actions: Actions by actionsProvider { buildActions(this@EmailVerificationController, it) }

    /**
     * Before verification the user gets open email as primary and enter code as secondary; once
     * isVerified is true, only a continue action is set.
     */
    private fun buildActions(controller: EmailVerificationController, dialogActions: Actions) {
        with(controller) {
            if (isVerified) {
                dialogActions.setPrimaryAction(resourceText(R.string.action_continue)) {
                    continueVerification(this@with)
                }
            } else {
                dialogActions.setPrimaryAction(resourceText(R.string.prerequisite_email_sent_open_email)) {
                    openEmailApp()
                }
                dialogActions.setSecondaryAction(Text.Resource(R.string.prerequisite_email_sent_enter_code)) {
                    enterCode()
                }
            }
        }
    }

    /**
     * The code is passed to the editor's refreshItem; its result reaches onConfirmSuccess, and any
     * thrown error reaches onConfirmError, both of which hide the loading shown here.
     */
    val emailConfirmation = asyncAction { code: String ->
            emailSubject.onNext(true)
            emailEditor.refreshItem(code)
        }.onError { error ->
            onConfirmError(this, error)
        }.onFinished { result ->
            onConfirmSuccess(this, result)
        }

    /**
     * Fed by onConfirmResult with results coming back from the code entry screen, so they share
     * the delayed main-thread path set up in the next init block.
     */
    val confirmationResult = PublishSubject.create<ItemSource.Confirmation>()

    /**
     * Property initializers and init blocks run in declaration order, so this block depends on
     * emailSubject, confirmationResult and email being declared above it; moved higher, it would
     * reach them before they are initialized.
     */
    init {
        updateUiErrorText(step.actions)
        emailSubject
            .subscribe { emitLoading(this, it) }
            .addTo(disposables)
        // Results from the code entry screen are applied after a short delay on the main thread.
        confirmationResult
            .delay(500L, TimeUnit.MILLISECONDS)
            .observeOnMain()
            .subscribe { handleEditorResult(this, it) }
            .addTo(disposables)
        // Only when the step's flag is set is the email requested on creation; otherwise the first
        // request waits for send again or an email change.
        if (step.isLocationEnabled) {
            launchConfirmEmail()
        }
    }

    override val trackingContext: TrackingData = step.navigator

    /**
     * The banner shows only for an unverified error; for example, isError true with isVerified
     * true gives no banner, a 45 spacer and the confirmed artwork. Both artwork branches reuse the
     * id verify_email, which is possible only because they exclude each other.
     */
    override fun EpoxyController.buildModels() {
        if (isError && !isVerified) {
            addErrorBanner()
            addTopSpace(app.resources.R.dimen.space_border_16)
        } else {
            addTopSpace(app.resources.R.dimen.space_border_45)
        }
        if (isVerified) {
            val model = InfoWithArtworkModel().apply {
                id("verify_email")
                image(UIImage.Resource(R.drawable.artwork_email_confirmed))
                subject(Text.Resource(R.string.prerequisite_email_confirmed_header))
                email(Text.Resource(R.string.account_verified_description))
            }
            add(model)
        } else {
            addVerifyEmailItem()
            addNotReceivedItem()
        }
    }

    fun ModelCollector.addNotReceivedItem() {
        val model = ActionItemModel().apply {
            id("verify_email_item")
            title(resourceText(R.string.action_validation_mail_not_received))
            icon(R.drawable.text_link_edit_email)
            clickable(true)
            onClick {
                onMailNotReceivedClick(this@EmailVerificationController)
            }
        }
        add(model)
    }

    fun ModelCollector.addVerifyEmailItem() {
        val address = email.value
        val model = InfoWithArtworkModel().apply {
            id("verify_email")
            image(R.drawable.artwork_confirm_email.tintedResourceImage())
            subject(Text.Resource(R.string.prerequisite_email_sent_headline))
            // A null address is formatted as an empty string rather than skipping the item.
            email(Text.Formatted(R.string.prerequisite_email_sent_info_with_mail, *arrayOf<Any>(address ?: "")))
        }
        add(model)
    }

    fun ModelCollector.addTopSpace(@DimenRes topSpace: Int) {
        val model = SpacerModel().apply {
            id("top_space")
            height(topSpace)
        }
        add(model)
    }

    fun ModelCollector.addErrorBanner() {
        bannerModel(
            "error_banner",
            Banner.Style.ERROR,
            errorState ?: Text.Resource(R.string.prerequisite_validate_email_error)
        )
    }

    // A deep link carrying a confirmation code triggers the confirmation.
    fun handleDeepLink(deepLink: DeeplinkResult) = emailEditor
        .describeRequest(deepLink)
        ?.let { code ->
            emailConfirmation.launchCondition(code)
            // Returns true only when the editor finds a code in the deep link; otherwise the
            // expression yields false and nothing is launched.
            true
        } ?: false

    private fun continueVerification(controller: EmailVerificationController) = with(controller) {
        // The result event is sent only for a non-null address, but Finish is always sent
        // afterwards.
        email.value?.let { value -> sendEvent(FlowEvent.SendResult(null, value)) }
        sendEvent(FlowEvent.Finish)
    }

    fun applyConfirmation(result: ItemSource.Confirmation) {
        // Each item is forwarded as an event before isVerified switches the actions and models to
        // the confirmed state.
        result.items.forEach(::sendEvent)
        isVerified = true
    }

    fun openEmailApp() {
        // Clearing the flag drops the error banner from the next model build while the user goes
        // to check their mail.
        isError = false
        val intent = Intent.createChooser(
            Intent(Intent.ACTION_MAIN)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addCategory(Intent.CATEGORY_APP_EMAIL),
            provider.getString(R.string.prerequisite_email_sent_open_email)
        )
        openEmailEvents.exchange(intent)
    }

    fun enterCode() {
        // The code entry screen gets the current address; its result returns through
        // sendCodeEvents into onConfirmResult.
        sendCodeEvents.exchange(step.createScreenComponent(email.value))
    }

    fun launchConfirmEmail() {
        viewModelScope.launch {
            // A failure while requesting the email sets the error state and shows the error.
            try {
                // A successful request leaves isError unchanged, so a banner from an earlier
                // failure stays until openEmailApp clears it.
                emailEditor.fetchItem(email.value)
            } catch (error: Throwable) {
                isError = true
                showError(error)
            }
        }
    }

    private fun onMailNotReceivedClick(interactor: EmailVerificationController) = with(interactor) {
        showErrorOptions()
    }

    fun showErrorOptions() {
        val options = buildList {
            add(OptionsSheet.Item(resourceText(R.string.action_send_again),
                onClick = { onSendAgain(this@EmailVerificationController) }))
            // Send again is always offered, while change email is added only for an editable
            // email.
            if (email.isEditable) {
                add(OptionsSheet.Item(resourceText(R.string.action_change_email),
                    onClick = { onChangeEmailClick(this@EmailVerificationController) }))
            }
        }
        sendEvent(FlowEvent.ShowOptions(options))
    }

    private fun onSendAgain(interactor: EmailVerificationController) = with(interactor) {
        launchConfirmEmail()
    }

    private fun onChangeEmailClick(interactor: EmailVerificationController) = with(interactor) {
        // When the step creates no container, nothing is tracked and no edit screen is opened.
        step.createContainer(email, verificationState)?.let { component ->
            trackEvent("edit email clicked")
            editEmailEvents.exchange(component)
        }
    }

    private fun onEmailChanged(interactor: EmailVerificationController, editEmailResult: EditEmailResult) {
        with(interactor) {
            if (editEmailResult.email.isEmpty()) {
                finishStep(step, null)
            } else if (editEmailResult.email != email.value) {
                email = email.copy(value = editEmailResult.email)
                launchConfirmEmail()
            }
        }
    }

    private fun onConfirmResult(interactor: EmailVerificationController, result: ItemSource.Confirmation) {
        // Routing through the subject rather than applying directly is what subjects these results
        // to the 500 ms delay and the main-thread hop.
        interactor.confirmationResult.onNext(result)
    }

    private fun handleEditorResult(interactor: EmailVerificationController, result: ItemSource.Confirmation) {
        interactor.applyConfirmation(result)
    }

    private fun onConfirmSuccess(interactor: EmailVerificationController, result: ItemSource.Confirmation) {
        with(interactor) {
            // Loading is hidden before the confirmation is applied, so the loading indicator does
            // not outlast the switch to the verified state.
            emailSubject.onNext(false)
            applyConfirmation(result)
            trackEvent("email_confirmation_success")
        }
    }

    private fun onConfirmError(interactor: EmailVerificationController, error: Throwable) {
        with(interactor) {
            emailSubject.onNext(false)
            // Setting isError makes the next model build show the error banner, unless the email
            // was already verified.
            isError = true
            trackEvent("email_confirmation_error")
            showError(error)
        }
    }

    private fun logOpenEmailResult(openEmailResult: OpenEmailResult) {
        Timber.i("OpenEmailResult $openEmailResult")
    }

    private fun emitLoading(interactor: EmailVerificationController, visible: Boolean) {
        interactor.sendEvent(ViewEvent.Loading(visible))
    }


    /** The relay of the e-mail edit step's result (its fragment registers it as its first navigation contract). */
    fun primaryAction() = editEmailEvents

    /** The relay of the code entry step's result. */
    fun secondaryAction() = sendCodeEvents

    /** The relay of the e-mail app chooser's activity result. */
    fun dismissAction() = openEmailEvents

    /** The code confirmation's result, which is the [ItemSource.Confirmation] the editor hands back. */
    private fun onConfirmSuccess(interactor: EmailVerificationController, result: Any?) =
        onConfirmSuccess(interactor, result as ItemSource.Confirmation)

    /** Sends an item of a confirmation's list, each an event for the host. */
    private fun sendEvent(item: Any?) = sendEvent(item as app.device.ActiveRideSource)
}
