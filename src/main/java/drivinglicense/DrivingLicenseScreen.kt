/*
 * Renders the driving-licence verification step of a ticket flow as a bottom sheet, choosing both
 * body and footer from the view model's status. Private composables draw the intro, pending,
 * rejected and success states, mostly taking headline and description from the state and falling
 * back to string resources. The public screen blocks leaving through a discard dialog, polls the
 * verification status while it is pending, and sends footer buttons either to view model actions
 * or to the flow's Finish and Cancel step events.
 */
package drivinglicense

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.BottomSheetFooter
import app.ui.compose.DismissHandler
import components.FlowStateView
import app.ui.compose.InlineActionButton
import components.PrimaryButton
import components.SecondaryButton
import components.SheetScaffold
import dagger.hilt.android.lifecycle.withCreationCallback
import app.flow5.DiscardDialog
import flow.StepEvent
import app.flow5.navigateTo
import app.ui.compose.wegfinderViewModel
import info.Pages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.steps.LocalDismissOptions as LocalEventSink
import resources.R
import app.ticketing.screens.SummaryScreen
import app.ticketing.screens.SummaryScreen.DrivingLicense.Status
import ticketing.R as TicketingR
import app.tracking.Screens
import app.tracking.TrackingData
import app.ticketing.resourceImage
import app.ticketing.resourceText
import uimodel.tintedImage
import kotlin.time.Duration.Companion.seconds

@Composable
private fun DlIntro(viewModel: DrivingLicenseViewModel) {
    val icon = R.drawable.artwork_intro_driver_licence.resourceImage()
    // A headline or description carried by the view model state wins; only when it is null is the
    // bundled resource text shown.
    val headline = viewModel.state.headline ?: R.string.dl_intro_headline.resourceText()
    val text = viewModel.state.description ?: R.string.flow_dl_intro_description_onfido.resourceText()
    FlowStateView(
        image = icon,
        title = headline,
        text = text,
        footer = {
            InlineActionButton(
                icon = R.drawable.accessory_arrow.tintedImage(TicketingR.color.primary_ticket),
                text = R.string.action_more_details.resourceText(),
                onClick = { viewModel.navigateTo(Pages.DRIVING_LICENSE_DETAILS) },
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    )
}

@Composable
private fun DlPending(state: SummaryScreen.DrivingLicense) {
    val animation = TicketingR.raw.pending_driving_license
    val headline = state.headline ?: R.string.flow_dl_pending_headline.resourceText()
    val text = state.description ?: R.string.flow_dl_pending_description.resourceText()
    // No still image is passed; the raw animation takes its place for the pending state.
    FlowStateView(image = null, title = headline, text = text, animation = animation)
}

@Composable
private fun DlRejected(state: SummaryScreen.DrivingLicense) {
    val icon = R.drawable.artwork_validate_driving_license_declined.resourceImage()
    // Unlike the other states there is no resource fallback, so the state's headline and
    // description are passed through as they are.
    FlowStateView(
        image = icon,
        title = state.headline,
        text = state.description,
    )
}

@Composable
private fun DlSuccess(state: SummaryScreen.DrivingLicense) {
    val icon = R.drawable.artwork_validate_driving_license_ok.resourceImage()
    val headline = state.headline ?: R.string.flow_dl_confirmed_headline.resourceText()
    val text = state.description ?: R.string.flow_dl_confirmed_description.resourceText()
    FlowStateView(image = icon, title = headline, text = text)
}

/**
 * Renders a summary screen showing driver license verification.
 *
 * @param modifier the modifier which should be used as first modifier in the outer most layout
 */
@Composable
fun DrivingLicenseScreen(
    modifier: Modifier = Modifier,
    viewModel: DrivingLicenseViewModel = wegfinderViewModel {
        withCreationCallback<DrivingLicenseViewModel.Factory> {
            // The default view model comes from the assisted factory, seeded with a fresh
            // SummaryScreen.DrivingLicense and null as the second argument.
            it.create(SummaryScreen.DrivingLicense(), null)
        }
    }
) {
    val eventSink = LocalEventSink.current
    // derivedStateOf makes isPending change only when the boolean itself flips, so the
    // LaunchedEffect below restarts on transitions rather than on every state read.
    val isPending by remember { derivedStateOf { viewModel.isVerificationPending } }
    val retryButtonState = viewModel.retryValidation.collectButtonState()
    // While canLeave is false, a dismiss attempt shows the discard dialog with stay and leave
    // choices instead of closing the sheet.
    DismissHandler(
        { !viewModel.canLeave },
        DiscardDialog(
            R.string.flow_dl_pending_leave_headline.resourceText(),
            R.string.flow_dl_pending_leave_description.resourceText(),
            R.string.action_stay_here.resourceText(),
            R.string.action_leave.resourceText()
        )
    )
    // Keyed on isPending, so each flip cancels and relaunches the effect. For example, while
    // pending, sync runs at about 0s, 5s and 10s; once pending turns false, the relaunched loop
    // fails its condition and no further sync runs.
    LaunchedEffect(isPending) {
        // Poll the verification status every 5 seconds while it is pending.
        launch(Dispatchers.IO) {
            // The isActive check ends the loop when the effect is cancelled, such as when the
            // screen leaves composition.
            while (isActive && isPending) {
                viewModel.syncDrivingLicense()
                delay(5.seconds)
            }
        }
    }
    SheetScaffold(
        trackingData = TrackingData(Screens.drivingLicense, "ticket"),
        header = {},
        content = {
            when (viewModel.state.status) {
                // These three statuses share one branch: the intro is shown until verification has
                // been started, and the pending view after that.
                Status.MISSING, Status.VERIFICATION_NEEDED, Status.UNKNOWN ->
                    if (!viewModel.isVerificationStarted) {
                        DlIntro(viewModel)
                    } else {
                        DlPending(viewModel.state)
                    }
                Status.PENDING -> DlPending(viewModel.state)
                Status.VERIFIED -> DlSuccess(viewModel.state)
                Status.REJECTED -> DlRejected(viewModel.state)
            }
        },
        footer = {
            BottomSheetFooter(showDivider = false) {
                when (viewModel.state.status) {
                    Status.MISSING, Status.VERIFICATION_NEEDED, Status.UNKNOWN -> {
                        // The label follows the same started/not-started split, but both labels
                        // call startVerification.
                        val text = if (!viewModel.isVerificationStarted) {
                            R.string.action_continue.resourceText()
                        } else {
                            R.string.action_reopen_onfido.resourceText()
                        }
                        PrimaryButton(text, onClick = { viewModel.startVerification() })
                    }
                    Status.PENDING -> {
                        val text = R.string.action_reopen_onfido.resourceText()
                        PrimaryButton(text, onClick = { viewModel.startVerification() })
                    }
                    Status.VERIFIED -> {
                        val text = R.string.action_continue.resourceText()
                        // Verified finishes the flow step; the other paths either act on the view
                        // model or cancel.
                        PrimaryButton(text, onClick = { eventSink.handleEvent(StepEvent.Finish) })
                    }
                    Status.REJECTED -> {
                        // The retry button appears only for retryable rejections, and its enabled
                        // or loading look comes from retryButtonState collected above.
                        if (viewModel.state.retryable) {
                            SecondaryButton(
                                R.string.action_retry_validation.resourceText(),
                                state = retryButtonState,
                                onClick = { viewModel.retryValidation.execute(Unit) }
                            )
                        }
                        val text = R.string.action_close.resourceText()
                        // Close cancels the flow step whether or not retry is offered.
                        PrimaryButton(text, onClick = { eventSink.handleEvent(StepEvent.Cancel) })
                    }
                }
            }
        },
        modifier = modifier
    )
}
