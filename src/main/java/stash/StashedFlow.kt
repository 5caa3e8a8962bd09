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

    /** The name MainActivity calls [unstash] by, for a link to a stashed ticket. */
    fun openTicket(id: String) = unstash(id)

    /** Stashes the flow that is active on the backend, so the app starts without one running. */
    suspend fun stashActiveFlow()

    /** The name the main view model calls [stashActiveFlow] by at start. */
    suspend fun stash() = stashActiveFlow()

    /** Reloads the stash from the backend (a push says it changed). */
    fun refresh()

    /**
     * Drops the flow just completed (a purchase) from the stash: the backend keeps it neither active nor stashed,
     * so the stash is loaded again from it ([refresh]).
     */
    fun clear() = refresh()
}
