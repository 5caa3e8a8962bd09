package redeem

import app.steps.ComposeStepHost
import app.tracking.TrackingData
import tracking.TrackingScreen

/**
 * The summary's redeem code step (SummarySubFlowFactory's RedeemCodeStep): a compose step that gives its code
 * and tracking by functions; the redeem form reads them as the settings' redeem step's
 * ([app.profile.flow.RedeemCodeFlowStep]).
 */
interface RedeemCodeFlowStep : app.profile.flow.RedeemCodeFlowStep, ComposeStepHost {
    fun presetCode(): String?

    fun screen(): TrackingScreen

    override val presetCode: String?
        get() = presetCode()

    override val route: TrackingData
        get() = screen().trackingData
}
