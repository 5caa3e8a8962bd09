package app.stashing

/** A request to take the stashed flow [flowId] up again and open it. */
data class FlowRequest(val flowId: String)
