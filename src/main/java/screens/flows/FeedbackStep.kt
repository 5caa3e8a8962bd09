package screens.flows

import androidx.fragment.app.Fragment
import app.content.ContentFragment
import app.content.FeedbackStepType
import app.device.util.JsonPayload
import app.fragment.FragmentParcelable
import app.model.Messages
import app.ticketing.Text
import at.mobility.ui.widget.FlowSequenceFragmentKt
import kotlinx.parcelize.Parcelize

/**
 * The feedback (or delete-user) step, sent from [endpoint] with [extras]; app.content.FeedbackScreen
 * shows it in a [ContentFragment]. [messages], [body] (the text area's hint), [actionLabel] and
 * [title] preset what the step shows.
 */
@Parcelize
data class FeedbackStep(
    val endpoint: String,
    val extras: JsonPayload?,
    val isEmailRequired: Boolean,
    val type: FeedbackStepType,
    val isPersonalData: Boolean?,
    val messages: Messages?,
    val body: Text?,
    val actionLabel: Text?,
    val title: Text?
) : FragmentParcelable, app.flow.StepData {

    /** The Java form with Kotlin default arguments: bit 8 of [mask] leaves [type] at FEEDBACK, bit 16 [isPersonalData] at null. */
    constructor(
        endpoint: String,
        extras: JsonPayload?,
        isEmailRequired: Boolean,
        type: FeedbackStepType?,
        isPersonalData: Boolean?,
        messages: Messages?,
        body: Text?,
        actionLabel: Text?,
        title: Text?,
        mask: Int,
        marker: Any?
    ) : this(
        endpoint,
        extras,
        isEmailRequired,
        if (mask and 8 != 0 || type == null) FeedbackStepType.FEEDBACK else type,
        if (mask and 16 != 0) null else isPersonalData,
        messages,
        body,
        actionLabel,
        title
    )

    override fun getFragment(): Fragment = FlowSequenceFragmentKt.withFlowStep(ContentFragment(), this)
}
