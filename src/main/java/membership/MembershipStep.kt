package membership

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import action.Action
import app.flow5.FlowEvent
import app.steps.ComposeStepHost
import app.steps.LocalDismissOptions
import app.steps.LocalStepStatus
import app.ticketing.plainText
import app.tracking.Screens
import app.tracking.TrackingData
import app.ui.compose.ActionButtonKt
import app.ui.compose.BottomSheetHeaderKt
import app.ui.compose.SheetScaffold
import kotlinx.parcelize.Parcelize

/**
 * The step the membership deeplink starts (MainActivity): it shows the membership's title and, when
 * the membership has one, its default action as the primary button, which runs the action through
 * the step's partner actions and closes the step.
 */
@Parcelize
class MembershipStep(val title: String, val defaultAction: Action? = null) : ComposeStepHost {

    @Composable
    override fun Screen() {
        val partnerActions = LocalStepStatus.current
        val eventSink = LocalDismissOptions.current
        SheetScaffold(
            tracking = TrackingData(Screens.MEMBERSHIPS_DETAILS, "membership", emptyMap<String, Any>()),
            title = { BottomSheetHeaderKt.BottomSheetTitleHeader(plainText(title), null, null, false, false, currentComposer, 0, 30) },
            content = {},
            footer = {
                defaultAction?.let { action ->
                    ActionButtonKt.PrimaryButton(action.displayTitle, null, null, true, null, {
                        partnerActions?.dispatchAction(action)
                        eventSink.handleEvent(FlowEvent.Finish)
                    }, currentComposer, 0, 30)
                }
            }
        )
    }
}
