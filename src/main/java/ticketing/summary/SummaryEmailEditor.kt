package ticketing.summary

import app.flow7.ItemSource
import app.model.Email
import app.ticketing.screens.SummaryScreen
import at.mobility.ticketing_flow.TicketingFlowPresenter

/**
 * What the summary's e-mail step saves with: the address entered becomes the summary's e-mail (where the ticket is
 * sent), saved into the flow; everything else as the user's profile's editor [profile] does it.
 */
class SummaryEmailEditor(private val flow: TicketingFlowPresenter, profile: ItemSource) : ItemSource by profile {
    override suspend fun submitItem(email: String, password: String?) {
        val model = flow.flowModel ?: return
        val summary = model.summaryScreen ?: return
        val current = summary.email
        flow.saveFlow(model.withStep(summary.withEmail(Email(email, current?.isEditable ?: true, current?.title, current?.subLine))), true)
    }
}

/** The screen with [email] in place of its own (16384 is the e-mail's bit of copy's mask: every other field is kept). */
private fun SummaryScreen.withEmail(email: Email): SummaryScreen = SummaryScreen.`copy$default`(
    this, null, null, null, null, null, null, null, false, null, null, null, null, null, null, email, null, null, false,
    null, null, null, null, null, null, false, null, null, ((1 shl 27) - 1) and 16384.inv(), null,
)
