package app.stash

/** Resumes a stashed flow by its id (FlowHelpers.showStashedFlows offers one button per stashed flow). */
interface StashedFlowLauncher {
    fun resume(flowId: String)
}
