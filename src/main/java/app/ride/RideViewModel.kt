/*
 * Drives a lock-error screen of the active ride from a LockError step, with a headline and message
 * that depend on allowForceEnd and the ride operation. The bottom sheet gets a retry action plus
 * an operation-specific secondary action. Termination requests go through a single loading handler
 * that asks the container view model to terminate the ride. Outcomes go back to the ride flow
 * through sendResult or sendOptionalResult.
 */
package app.ride

import activeride.ActiveRideViewModel
import activeride.RideState
import app.account.ui.FontFamily
import app.flow5.BaseScreenViewModel
import app.flow5.FlowEvent
import app.flow5.ViewEvent
import app.flow5.FlowHelpers.sendOptionalResult
import app.flow5.FlowHelpers.sendResult
import app.loading.launchAction
import app.screens.LockError
import app.tracking.TrackingData
import app.ticketing.Actions
import app.ticketing.Text
import app.ticketing.ImageExtensionsKt.resourceImage
import app.ticketing.TextViewKt.resourceText
import app.ticketing.DialogActionsKt.setPrimaryAction
import app.ticketing.DialogActionsKt.setSecondaryAction
import app.ticketing.screens.TerminatedRide
import app.ui.compose.SeparatorStyle
import app.ui.compose.addGenericUi
import app.ui.compose.SeparatorKt.addSeparator
import app.ui.models.ActionModel
import app.util.Awaiter
import logging.Logger
import com.airbnb.epoxy.EpoxyController
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class RideViewModel @AssistedInject constructor(
    @Assisted private val step: LockError,
    @Assisted private val containerViewModel: ActiveRideViewModel
) : BaseScreenViewModel() {

    override var trackingContext: TrackingData? = null

    @AssistedFactory
    interface ViewModelFactory {
        fun create(step: LockError, containerViewModel: ActiveRideViewModel): RideViewModel
    }

    /**
     * Wraps the backend reason as the last field of a TerminatedRide and suspends until the intent
     * returned by the container view model completes; its state value drives the loading flag of
     * the cancel and force-end buttons.
     */
    private val handler = launchAction<String> {
        val intent = containerViewModel.terminateRide(TerminatedRide(null, null, null, it))
        Awaiter.await(intent)
    }

    override val actions: Actions by actionsProvider { buildActions(it) }

    override fun EpoxyController.buildModels() {
        addSeparator(id = "top_space", type = SeparatorStyle.largeSpacer)

        val image = R.drawable.artwork_lock_error.resourceImage()
        addGenericUi("generic_ui", errorHeadline, exitErrorMessage, image)
        add(
            ActionModel().apply {
                id("special_action")
                titleText(resourceText(R.string.action_need_help))
                titleFont(FontFamily.ROBOTO_SANS_MEDIUM)
                fullWidth(true)
                onClicked { onSpecialActionClicked() }
            },
        )
    }

    private fun buildActions(sheet: Actions) = sheet.apply {
        // Without allowForceEnd no secondary action is set at all; with it, START offers free
        // cancellation behind a dialog, PAUSE returns to the active ride, RESUME dials the
        // emergency contact, and END force-ends.
        if (step.allowForceEnd) when (step.operation) {
            RideState.START -> setSecondaryAction(
                resourceText(R.string.action_cancel_booking_free),
                isLoading = handler.stateValue,
            ) { showCancelBookingAlert() }
            RideState.PAUSE -> setSecondaryAction(resourceText(R.string.action_back_to_active_ride)) {
                openActiveRide()
            }
            RideState.RESUME -> {
                val emergencyContact = containerViewModel.currentStep.emergencyContact
                // A missing emergency contact leaves the sheet without a secondary action and only
                // writes a log entry.
                emergencyContact?.let {
                    setSecondaryAction(resourceText(R.string.action_help_contact)) { callEmergencyContact(it) }
                } ?: Logger.d(NullPointerException("Emergency contact is NULL"))
            }
            RideState.END -> setSecondaryAction(
                resourceText(R.string.active_ride_bike_force_end),
                isLoading = handler.stateValue,
            ) { confirmForceEnd() }
        }
        // Retry is added in every case, after any secondary action.
        setPrimaryAction(resourceText(R.string.action_try_again)) { retryLoad() }
    }

    private fun showCancelBookingAlert() {
        emit(
            FlowEvent.ShowDialog(
                Text.ResourceTitle(R.string.alert_cancel_booking),
                Text.ResourceTitle(R.string.alert_cancel_booking_free),
                Text.ResourceTitle(R.string.action_cancellation_free),
                Text.ResourceTitle(R.string.action_back),
                { confirmCancellation() },
                null,
            ),
        )
    }

    /**
     * Confirming free cancellation and confirming force end both lead to the same termination
     * path, keyed by the backend reason.
     */
    private fun confirmCancellation() = checkTerminationReason()

    private fun openActiveRide() {
        // Reports a null optional result for this step rather than an operation.
        sendOptionalResult(step, null)
    }

    private fun callEmergencyContact(phone: String) = emit(ViewEvent.DialPhone(phone))
    private fun confirmForceEnd() = checkTerminationReason()

    private fun retryLoad() {
        // Hands the failed operation back as the step's result; for example, END for a failed end
        // lock.
        sendResult(step, step.operation)
    }

    private fun onSpecialActionClicked() = containerViewModel.showBackNavigation()

    /**
     * Without a backend reason nothing is launched, so the handler stays idle and only a log entry
     * is written.
     */
    private fun checkTerminationReason() {
        step.backendReason?.let {
            handler.launchCondition(it)
        } ?: Logger.d(NullPointerException("Backend reason to terminate the ride is NULL"))
    }

    /**
     * True for a force-endable PAUSE step or whenever ignoreBackButtonAction is set; for example,
     * allowForceEnd with START and no ignore flag gives false.
     */
    fun canExitRide() =
        (step.allowForceEnd && step.operation == RideState.PAUSE) || step.ignoreBackButtonAction

    private val errorHeadline: Text
        get() = if (step.allowForceEnd) resourceText(R.string.error_bike_exit_headline)
        else resourceText(R.string.error_bike_lock_error_headline)

    /**
     * With allowForceEnd the message is picked per operation, so RESUME maps to
     * error_bike_exit_end_pause; otherwise the step's own errorText is shown.
     */
    private val exitErrorMessage: Text
        get() = if (step.allowForceEnd) resourceText(
            when (step.operation) {
                RideState.START -> R.string.error_bike_exit_start_ride
                RideState.PAUSE -> R.string.error_bike_exit_start_pause
                RideState.RESUME -> R.string.error_bike_exit_end_pause
                RideState.END -> R.string.error_bike_exit_end_ride
            },
        )
        else step.errorText
}
