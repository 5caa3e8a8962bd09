package app.ticketing.email

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.flow5.BaseFlowFragment
import app.flow5.FlowEvent
import app.flow7.ItemSource
import app.loading.AsyncActionHandler
import app.loading.createAction
import app.error.AppError
import app.error.toMessage
import app.model.Message
import app.model.MessageType
import app.pushnotifications.EditSecondaryEmail
import app.ticketing.Text
import app.ticketing.screens.SecondaryEmail
import app.tracking.TrackingData
import flow.emailEntered
import resources.R

/**
 * The secondary e-mail screen's view model ([SecondaryEmailScreenKt.SecondaryEmailScreen] names it BaseScreen): the
 * [step]'s sheet, the address typed ([email]) and its submit, which saves the address with the step's [editor] (the
 * summary's e-mail, into the flow) and opens the step's next (the address's verification), else ends the step; a
 * failed save shows as the [message].
 */
class BaseScreen(private val step: EditSecondaryEmail, private val editor: ItemSource) : BaseFlowFragment() {

    /** The sheet: its tracking, its header and the summary's secondary e-mail it shows. */
    class Sheet(val sheetState: TrackingData, val header: Header, val content: SecondaryEmail)

    class Header(val title: Text)

    val screen = Sheet(step.trackingScreen().trackingData, Header(Text.Resource(R.string.ticketing_flow_edit_email_email_header)), step.selectedEmail)

    var email: String by mutableStateOf(step.address)

    var message: Message? by mutableStateOf(null)
        private set

    val submitHandler: AsyncActionHandler<String> = createAction<String, Unit>(false) { address ->
        message = null
        try {
            editor.submitItem(address, null)
        } catch (e: Exception) {
            message = Message(AppError(e).toMessage(), MessageType.ERROR, null)
            throw e
        }
        handleEvent(step.nextStep(emailEntered(address, true))?.let { FlowEvent.StepEvent(it) } ?: FlowEvent.Finish)
    }
}
