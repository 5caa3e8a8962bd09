package stash

/**
 * The stashed ticketing flows of the user (TicketingFlowStash keeps them). The flow repository
 * drops a flow's stashed copy once the flow is executed again.
 */
interface StashedFlow {
    fun removeStashed(flowId: String?)

    /** The name the flow repository calls [removeStashed] by. */
    fun remove(flowId: String?) = removeStashed(flowId)
}
