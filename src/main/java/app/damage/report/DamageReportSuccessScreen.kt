/*
 * Renders the bottom-sheet success step of a damage report and turns its two intent actions into
 * flow events. If no view model is passed, the default argument gets one and also registers two
 * dismiss handlers and a coroutine that forwards its report events to the dismiss options. The
 * screen then provides tracking data to its content and lays out the title, generic content and
 * partner actions from the step's existing-damages model.
 */
package app.damage.report

import action.ActionName
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.flow5.DiscardDialog
import app.flow5.FlowEvent
import app.resources2.StringResourceIds
import app.steps.LocalAnalyticsInfo
import app.steps.LocalDismissOptions
import app.steps.LocalStepStatus
import app.steps.rememberTrackingHandler
import app.tracking.Screens
import app.tracking.TrackingData
import app.tracking.TrackingParams
import app.ticketing.resourceText
import app.ui.compose.BottomSheetFooter
import app.ui.compose.BottomSheetScaffold
import app.ui.compose.BottomSheetTitleHeader
import app.ui.compose.DismissHandler
import app.ui.compose.GenericUi
import app.ui.compose.PartnerActions
import app.ui.compose.handleIntentAction
import kotlinx.collections.immutable.toImmutableList

@Composable
fun DamageReportSuccessScreen(
    modifier: Modifier = Modifier,
    viewModel: FlowStepViewModel = viewModel<FlowStepViewModel>().also { flowViewModel ->
        val eventHandler = LocalDismissOptions.current

        DismissHandler({ !flowViewModel.canGoBack() }, null)

        DismissHandler({ !flowViewModel.isBackAllowed() }, DiscardDialog.getDefault())

        // Keyed on both the view model and the dismiss options, so collection restarts with the
        // new pair whenever either instance changes.
        LaunchedEffect(flowViewModel, eventHandler) {
            flowViewModel.reportEvents.collect {
                eventHandler.handleEvent(it)
            }
        }
    },
) {
    val dismissCallbacks = LocalDismissOptions.current
    // Throws IllegalArgumentException when no enclosing composition provides a step status.
    val step = requireNotNull(LocalStepStatus.current)

    val trackingData = TrackingData(Screens.reportDamages, "route")

    CompositionLocalProvider(LocalAnalyticsInfo provides trackingData) {
        // Created inside the provider, where LocalAnalyticsInfo resolves to trackingData rather
        // than to any outer value.
        val tracker = rememberTrackingHandler()
        fun submitDamages() {
            // The report is submitted before the finish event is dispatched; the tracked count is
            // the pricing step index as text, so stepIndex 2 sends "2".
            viewModel.submitReport()
            dismissCallbacks.dispatchEvent {
                tracker.trackEvent(
                    "report_damages_count",
                    mapOf(TrackingParams.Report.Key.COUNT to viewModel.flowStep.pricing.stepIndex.toString())
                )
                FlowEvent.Finish
            }
        }

        handleIntentAction(action = ActionName.REPORT_DONE, onResult = ::submitDamages)
        handleIntentAction(action = ActionName.REPORT_MORE) {
            // Order matters: a new flow start with the same pricing is dispatched first, and then
            // the current step finishes.
            dismissCallbacks.dispatchEvent { FlowEvent.Start(viewModel.flowStep.pricing) }
            dismissCallbacks.dispatchEvent { FlowEvent.Finish }
        }

        BottomSheetScaffold(
            trackingData = trackingData,
            title = {
                BottomSheetTitleHeader(
                    title = viewModel.flowStep.existingDamages.pageTitle
                        ?: resourceText(StringResourceIds.shop_products_headline),
                )
            },
            modifier = modifier,
            contentMedia = {
                GenericUi(
                    model = viewModel.flowStep.existingDamages,
                    stepStatus = step
                )
            },
            footer = {
                BottomSheetFooter(showDivider = false) {
                    PartnerActions(
                        actions = viewModel.flowStep.existingDamages.actions.orEmpty().toImmutableList(),
                        stepStatus = step
                    )
                }
            })
    }
}
