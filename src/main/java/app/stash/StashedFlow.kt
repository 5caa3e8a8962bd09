package app.stash

import app.model2.StashedFlowModel
import kotlinx.coroutines.flow.StateFlow

/** The flows the routing home names: the app's [app.flow.FlowProvider]. */
typealias FlowProvider = app.flow.FlowProvider

/**
 * The user's stashed flows as the routing home shows them: [flow] holds the banner's model (null
 * with nothing stashed), and [resume] takes one of them up again.
 */
interface StashedFlow : stash.StashedFlow, StashedFlowLauncher {
    val flow: StateFlow<StashedFlowModel?>

    override fun resume(flowId: String) = unstash(flowId)
}
