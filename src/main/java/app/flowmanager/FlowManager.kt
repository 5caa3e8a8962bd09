package app.flowmanager

import E3.SelectionItem
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.device.util.JsonPayload
import app.listener.SelectionListener
import app.product.FlowModel
import at.mobility.ticketing_flow.manager.TicketingFlowArgs

/**
 * The app-scope flow manager (MainActivity's and the ticketing flow controller's SelectionListener): it opens
 * the ticketing flow in its activity (the manifest's TicketingFlowContainerActivity), with the flow's arguments
 * under FLOW_ARGS, from the application context and so in a new task.
 */
class FlowManager(private val context: Context) : SelectionListener {

    /** A new flow from [jsonPayload], a flow action's data or a payload link. */
    override fun onSelected(jsonPayload: JsonPayload) = open(TicketingFlowArgs.Reference(jsonPayload))

    /** A flow taken up again as it stands on the backend (the stash's restore of a flow request). */
    override fun onAdded(selectionItem: SelectionItem) = open(TicketingFlowArgs.Preloaded(selectionItem as FlowModel))

    /** A flow taken out of the stash (a ticket's stashed link). */
    override fun onRemoved(selectionItem: SelectionItem) = open(TicketingFlowArgs.Preloaded(selectionItem as FlowModel))

    private fun open(args: TicketingFlowArgs) {
        context.startActivity(
            Intent().setComponent(ComponentName(context, "at.mobility.ticketing_flow.TicketingFlowContainerActivity"))
                .putExtra("FLOW_ARGS", args)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
