/*
 * Runs an email-code entry screen. Each edit copies the input into state and revalidates it, which
 * toggles the OK button and the error text. Pressing OK sends a non-blank code, with the step's
 * url, to the resolver. A single result is returned as the step result, several are offered as
 * actions, and failures go to showError. buildModels renders the input field and a subline below
 * it.
 */
package app.prerequisite.emailcode

import android.text.Editable
import app.flow5.BaseScreenViewModel
import app.flow5.sendActions
import app.flow5.sendResult
import app.resources2.StringResourceIds as res
import app.chips.TextInputModel_
import app.filter.DeepLink
import app.filter.Resolver
import app.scanner.steps.CodeEntryStep
import app.scanner.steps.FlowStepMapper
import app.ticketing.Text
import app.ticketing.choiceButtons
import app.ticketing.plainText
import app.ticketing.resourceText
import app.tracking.Analytics
import app.tracking.Screens
import app.tracking.TrackingData
import app.ui.models.AfterTextChangedWatcher
import app.ui.models.SubLineModel_
import app.ui.models.stateDelegate
import com.airbnb.epoxy.ModelCollector
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class EmailCodeStepPresenter @AssistedInject constructor(
    @Assisted private val step: CodeEntryStep,
    analytics: Analytics,
    private val recognizeHandler: Resolver
) : BaseScreenViewModel(analytics) {

    @AssistedFactory
    interface Factory {
        fun create(step: CodeEntryStep): EmailCodeStepPresenter
    }

    private val ticket = TrackingData(Screens.generic, "ticket")

    /**
     * Starts true, so OK is enabled before any typing. updateValidation turns it off once the
     * input is blank.
     */
    var buttonEnableState by stateDelegate(true)

    init {
        // Seeds the error-text slot with the enter-code title resource before any input exists.
        updateUiErrorText(resourceText(res.prerequisite_email_enter_code_title))
    }

    override val actions by actionsProvider { with(it) {
        // markStarted runs before the blank check. Because visible reads isStarted(), a blank
        // input after the first submit shows the invalid-code error. For example, "  " on submit
        // skips the request and shows that error.
        choiceButtons(text = Text.ResourceTitle(res.action_ok), enable = buttonEnableState, buttonsEnabled = recognizer.value,
            onClick = {
                // user code input finish, perform recognize request
                markStarted(true)
                val code = text
                if (code.isNotBlank())
                    recognizer.launchCondition(code)
                else
                    showInvalidCodeError()
            })
    }
    }

    private val codeInput = Text.ResourceTitle(res.prerequisite_camera_placeholder_code)

    /** user input */
    var text by stateDelegate("")
    /** text shown below the input */
    private var subLine by stateDelegate<Text?>(null)

    /**
     * Runs on every edit, so the stored text, the button state and the error always follow the
     * latest input.
     */
    private val textWatcher = AfterTextChangedWatcher { editable: Editable ->
        this.text = editable.toString()
        updateValidation(editable.toString())
    }

    /**
     * A null or empty step url throws before any resolve call. The resolver's result is cast
     * unchecked to a list of responses.
     */
    private val recognizer = launchAction(false) { value: String ->
        val url = step.url
        if (url.isNullOrEmpty()) throw NullPointerException("empty scooter recognize url")
        recognizeHandler.resolve(DeepLink.CodeLink(url, value)) as List<recognize.RecognizeResponse>
    }
        .onFinished { results ->
            // a single result is sent directly, several are offered as choices
            val single = results.singleOrNull()
            // singleOrNull gives null for zero or several results. One result is sent directly.
            // Zero results produce an empty action list, and three produce three mapped steps.
            if (single != null)
                sendResult(step, single)
            else
                sendActions(results.map { FlowStepMapper.toFlowStep(it, { sendResult(step, it) }) })
        }
        .onError { showError(it) }

    override val trackingContext get() = ticket

    override fun buildModels(controller: ModelCollector) = with(controller) {
        add(TextInputModel_().apply {
            id("code_input")
            text(this@EmailCodeStepPresenter.text.plainText())
            title(codeInput)
            maxLines(-1)
            minLines(1)
            onTextChanged(this@EmailCodeStepPresenter.textWatcher)
            showKeyboard(true)
        })
        add(SubLineModel_().apply {
            id("text_subline")
            text(subLine)
        })
    }

    /** show the invalid code error (input text stays unchanged) */
    fun showInvalidCodeError() {
        applyErrorText(Text.ResourceTitle(res.prerequisite_email_error_invalid_code))
    }

    /** update button state and error message for [text] */
    fun updateValidation(text: String?) {
        // null and "" count as invalid, and " a" counts as valid.
        val valid = text.isNullOrBlank().not()
        // Before the first submit, blank input only clears the error and disables the button.
        // After it, blank input shows the invalid-code message.
        applyErrorText(
            if (valid.not() && visible) Text.ResourceTitle(res.prerequisite_email_error_invalid_code) else null
        )
        buttonEnableState = valid
    }

    /** The input's errors show once the user has tried to submit. */
    private val visible: Boolean
        get() = isStarted()
}
