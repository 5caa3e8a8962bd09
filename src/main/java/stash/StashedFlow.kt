package stash

/**
 * The stashed ticketing flows of the user (TicketingFlowStash keeps them). The flow repository
 * drops a flow's stashed copy once the flow is executed again.
 */
interface StashedFlow {
    fun removeStashed(flowId: String?)

    /** The name the flow repository calls [removeStashed] by. */
    fun remove(flowId: String?) = removeStashed(flowId)

    /** Takes the stashed flow [flowId] up again (a ticket's stashed link). */
    fun unstash(id: String)

    /** The name TicketActionHandler calls [unstash] by. */
    fun restore(flowId: String) = unstash(flowId)
}
