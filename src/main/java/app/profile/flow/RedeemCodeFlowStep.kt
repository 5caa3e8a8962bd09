package app.profile.flow

import app.steps.ComposeStepHost
import app.steps.FlowStep
import app.tracking.TrackingData

/** The redeem form's step: the code it starts with and the screen and origin it is tracked under. */
interface RedeemCodeFlowStep : FlowStep {
    val presetCode: String?

    val route: TrackingData

    val context: Context
        get() = Context(route)

    /** Where the step runs: its tracking, whose category is the origin the codes are reported with. */
    class Context(val tracking: TrackingData)
}

/** The origin a redeem step reports its codes with: its tracking category ("settings"). */
val TrackingData.origin: String
    get() = category

/** A redeem step that shows its form itself; [prefillCode] is the code it starts with. */
interface RedeemCodeHost : ComposeStepHost, RedeemCodeFlowStep {
    val prefillCode: String?

    override val presetCode: String?
        get() = prefillCode
}
