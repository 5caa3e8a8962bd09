/*
 * Drives a screen where the user types a numeric code. Each change stores the text and refreshes
 * the error message. The primary action stays disabled until the code has at least four
 * characters. Pressing it refreshes the item source with the code asynchronously, shows any error,
 * and sends the finished result back for the step.
 */
package app.flow7

import app.chips.numberInput
import app.flow5.BaseScreenViewModel
import app.flow5.sendResult
import app.loading.asyncAction
import app.resources2.StringResourceIds
import app.ticketing.Actions
import app.ticketing.Text
import app.ticketing.plainText
import app.ticketing.setPrimaryAction
import app.tracking.Analytics
import app.tracking.TrackingData
import app.ui.models.EditTextWatcher as EditableWatcher
import app.ui.models.SublineModel
import app.ui.models.stateDelegate
import com.airbnb.epoxy.EpoxyController

class EmailCodeViewModel(
    private val step: ScreenComponent,
    private val editor: ItemSource,
    analytics: Analytics,
    ) : BaseScreenViewModel(analytics) {

    interface Factory {
        fun create(step: ScreenComponent, editor: ItemSource): EmailCodeViewModel
    }

    init {
        updateTitle(Text.ResourceTitle(StringResourceIds.prerequisite_email_enter_code_title))
    }

    override val trackingContext: TrackingData = step.navigator
    /**
     * Starts empty, so the primary action begins disabled.
     */
    private var code: String by stateDelegate(initialValue = "")

    private val textWatcher = EditableWatcher {
        onCodeInput(it.toString())
    }

    private val submitFlow = asyncAction {
        editor.refreshItem(code)
    }.onError {
        showError(it)
    }.onFinished {
        sendResult(step, it)
    }

    override val actions: Actions by actionsProvider {
        val okTitle = Text.ResourceTitle(StringResourceIds.action_ok)
        // Enabled only once validateCode returns null; the submission's state is passed along with
        // the action.
        it.setPrimaryAction(okTitle, isDisabled = !codeValid(), state = submitFlow.state) { submitCode() }
    }

    override fun EpoxyController.buildModels() {
        numberInput {
            id("edit_email")
            text(code.plainText())
            onTextChanged(textWatcher)
            singleLine(true)
            placeholder(Text.ResourceTitle(StringResourceIds.prerequisite_email_placeholder_code))
        }
        SublineModel().apply {
            id("subline")
            text(Text.ResourceTitle(StringResourceIds.prerequisite_email_enter_code_subline))
            this@buildModels.add(this)
        }
    }

    /**
     * Called by the text watcher on every change. For example, "123" shows the invalid-code
     * message and "1234" clears it.
     */
    fun onCodeInput(number: String) {
        code = number
        updateUiErrorText(validateCode())
    }

    private fun validateCode(): Text? {
        if (code.length < 4) {
            return Text.ResourceTitle(StringResourceIds.prerequisite_email_error_invalid_code)
        }
        return null
    }

    private fun codeValid() = validateCode() == null

    private fun submitCode() {
        // The screen is marked started even when the code is too short; only a valid code launches
        // the submission.
        markStarted(true)
        if (codeValid()) {
            submitFlow.launchCondition(Unit)
        }
    }
}
