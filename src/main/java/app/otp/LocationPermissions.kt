/*
 * FragmentResult drives the SMS code page. Each edit passes through the text watcher into smsCode,
 * which is checked against a minimum length of 4; submitting hands the code to
 * phoneEditor.savePhoneNumber through submitFlow. On success, the flow either moves to the step's
 * next step or sends a final result. An error banner is rendered only after a submit attempt or
 * after requestSmsCode failed. The Epoxy models are the banner, the code input and a label that
 * leads to editing the number.
 */
package app.otp

import android.text.Editable
import androidx.lifecycle.viewModelScope
import app.chips.numberInput
import app.tracking.Analytics
import app.tracking.TrackingData
import app.flow5.BaseScreenViewModel
import app.flow5.FlowEvent
import app.flow5.sendResult
import app.flow5.sendSteps
import app.loading.createAction
import app.resources.ColorRes
import app.resources2.StringResourceIds
import app.session.UserSessionApi
import app.ticketing.DialogActions
import app.ticketing.Text
import app.ticketing.plainText
import app.ticketing.primaryAction
import app.ticketing.resourceText
import app.ui.compose.Banner
import app.ui.compose.BannerView
import app.ui.models.LabelEpoxyModel
import app.ui.models.EditTextWatcher as TextWatcherAdapter
import app.ui.models.state
import at.mobility.ui.widget.createActionHandler
import com.airbnb.epoxy.EpoxyController
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import error.ui.toGenericUiData

/**
 * View Model for the SMS code page.
 */
class FragmentResult @AssistedInject constructor(
    analytics: Analytics,
    private val userDataSource: UserSessionApi,
    @Assisted private val phoneEditor: PhoneRepository,
    @Assisted private val step: PhoneRootComponent
) : BaseScreenViewModel(analytics) {

    override val trackingContext: TrackingData = step.screen
    /**
     * Set by requestSmsCode's outcome; while it is true, the banner shows even before any submit
     * attempt.
     */
    private var submitFailed = false

    /**
     * The handler clears the failure flag, emits on events and then reruns requestSmsCode.
     */
    val codeField = createActionHandler {
        submitFailed = false
        events.tryEmit(Unit)
        requestSmsCode()
    }
    private val submitFlow = createAction { smsCode: String ->
        markSubmitted(true)
        phoneEditor.savePhoneNumber(smsCode)
    }.onSuccess {
        val next = step.step
        // With a next step, a ResultEvent(null, false) goes out before the steps are sent; without
        // one, the flow ends with result true.
        if (next != null) {
            sendEvent(FlowEvent.ResultEvent(null, false))
            sendSteps(this, next)
        } else {
            sendResult(this, step, true)
        }
    }.onError { throwable ->
        showThrowableError(throwable)
    }
    override val actions: DialogActions by actions { buildActions() }
    var smsCode by state("")
    private var errorBanner: Text? by state(null)
    private var triedToSubmit by state(false)

    private fun onCodeTextChanged(editable: Editable) {
        // The banner is updated on every keystroke, but buildModels hides it until triedToSubmit
        // or submitFailed is set.
        smsCode = editable.toString()
        validateCode(smsCode)
    }

    /**
     * Null counts as length 0, so null and "" fail; "123" fails and "1234" passes.
     */
    fun isValidCode(it: String?) = (it?.length ?: 0) >= MIN_CODE_LENGTH

    fun onCodeEntered(code: String) {
        smsCode = code
        submitIfValid()
    }

    private fun submitIfValid() {
        if (isValidCode(smsCode)) {
            if (smsCode.isNotEmpty()) {
                submitFlow.submit(smsCode)
            }
        } else {
            // An invalid code marks the attempt, which makes the banner visible in buildModels.
            showSubmitError()
        }
    }

    private fun markSubmitted(submitted: Boolean) {
        triedToSubmit = submitted
    }

    private fun showSubmitError() {
        markSubmitted(true)
        errorBanner = Text.Resource(StringResourceIds.smscode_notification_error)
    }

    private fun validateCode(code: String?) {
        // A valid code clears any banner, including one set from a server error.
        if (code != null && isValidCode(code)) {
            errorBanner = null
        } else {
            errorBanner = Text.Resource(StringResourceIds.smscode_notification_error)
        }
    }

    private fun showThrowableError(throwable: Throwable) {
        val uiData = throwable.toGenericUiData()
        errorBanner = uiData.toText()
    }

    private fun DialogActions.buildActions() {
        // The button is enabled only for a valid code and shows loading while submitFlow runs.
        primaryAction(
            text = StringResourceIds.action_continue.resourceText(),
            enabled = isValidCode(smsCode),
            loading = submitFlow.isLoading,
            clickListener = { onContinueClicked() }
        )
    }

    private fun onContinueClicked() {
        submitIfValid()
    }

    fun requestSmsCode() {
        // logout runs in viewModelScope; success clears the failure flag, while a failure sets it
        // and shows the error.
        viewModelScope.launch {
            try {
                userDataSource.logout()
                submitFailed = false
            } catch (throwable: Throwable) {
                submitFailed = true
                showThrowableError(throwable)
            }
        }
    }

    private fun onEditNumberClicked() {
        codeField.exchange(step.parentComponent)
    }

    override fun EpoxyController.buildModels() {
        // The banner needs an attempt or a failure and a non-null message.
        if (triedToSubmit || submitFailed) {
            errorBanner?.let { message ->
                Banner(
                    this,
                    id = "error_banner",
                    buttonStyle = BannerView.Style.ERROR,
                    message = message
                )
            }
        }
        numberInput {
            text(smsCode.plainText())
            enabled(true)
            hint(StringResourceIds.prerequisite_email_placeholder_code.resourceText())
            // The watcher feeds every edit back through onCodeTextChanged.
            watcher(textWatcher)
        }
        LabelEpoxyModel().run {
            id("no_code")
            textColorRes(ColorRes.colorSecondary)
            textRes(StringResourceIds.phonenumber_edit_number)
            onClick {
                onEditNumberClicked()
            }
            // The model is built outside the Epoxy DSL, so it has to be added to the controller
            // explicitly.
            this@buildModels.add(this)
        }
    }

    private val textWatcher = TextWatcherAdapter { editable -> onCodeTextChanged(editable) }

    @AssistedFactory
    interface Factory {
        fun create(phoneEditor: PhoneRepository, step: PhoneRootComponent): FragmentResult
    }

    init {
        // The page title is bound once, at construction.
        bindHeader(Text.Resource(StringResourceIds.smscode_page_title))
    }

    companion object {
        private const val MIN_CODE_LENGTH = 4
    }
}
