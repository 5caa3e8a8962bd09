package app.stashing

import app.model2.StashInfo
import app.model2.StashedFlowModel
import app.model2.Stashed
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.flow.StateFlow
import app.stash.StashedFlow

/** The flow stash as its implementation (TicketingFlowStash) offers it, beyond [StashedFlow]. */
interface Internal : StashedFlow {
    /** The stash banner as the routing home reads it ([flowsState]). */
    override val flow: StateFlow<StashedFlowModel?>
        get() = flowsState

    /** The stored stash, null until it was first read. */
    val stashedFlowsState: StateFlow<StashInfo?>

    /** The stash banner, null while nothing is stashed. */
    val flowsState: StateFlow<StashedFlowModel?>


    fun stash(stashed: Stashed)

    /** Takes the requested flow up again and hands it to the flow manager. */
    fun observe(data: FlowRequest): Completable
}
