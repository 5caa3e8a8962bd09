/*
 * Holds the driving licence shown in a ticketing flow and drives its verification. The licence and
 * a started flag are Compose state backed by SavedStateHandle; isVerificationPending combines
 * them, and canLeave inverts it. A retry first saves the flow's summary screen with the licence
 * marked as a retry, then opens the capture URL, which sets the started flag. syncDrivingLicense
 * copies the licence back from the flow.
 */
package drivinglicense

import timber.log.Timber
import kotlinx.coroutines.rx2.awaitFirst
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.saveable
import app.flow5.BaseFlowFragment
import app.flow5.FlowHelpers
import app.loading.action
import app.ticketing.screens.SummaryScreen
import app.ticketing.screens.SummaryScreen.DrivingLicense
import at.mobility.ticketing_flow.TicketingFlowPresenter
import at.mobility.ticketing_flow.saveFlow
import app.ticketing.screens.copy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class DrivingLicenseViewModel @AssistedInject constructor(
    @Assisted private val initialDl: DrivingLicense,
    @Assisted private val ticketingFlow: TicketingFlowPresenter?,
    savedStateHandle: SavedStateHandle,
) : BaseFlowFragment() {
    @AssistedFactory
    interface ViewModelFactory {
        fun create(
            drivingLicense: DrivingLicense,
            ticketingFlow: TicketingFlowPresenter?,
        ): DrivingLicenseViewModel
    }

    /**
     * The value in the SavedStateHandle wins when present; initialDl is used only when none is
     * stored.
     */
    var drivingLicense by savedStateHandle.saveable {
        mutableStateOf(initialDl)
    }

    /**
     * Reads the flow's summary screen, not the local state; a missing flow, screen or licence
     * compares as null and yields true.
     */
    fun needsVerification() =
        ticketingFlow?.currentFlow?.summaryScreen?.drivingLicense?.status != DrivingLicense.Status.VERIFIED

    /**
     * A non-null showWarning decides alone; otherwise, for example, status MISSING with
     * verificationStarted true is pending, while MISSING before any capture is not.
     */
    fun isVerificationPending(): Boolean =
        drivingLicense.showWarning ?: (drivingLicense.status == DrivingLicense.Status.PENDING
                || (drivingLicense.status == DrivingLicense.Status.MISSING && verificationStarted))

    var verificationStarted by savedStateHandle.saveable {
        mutableStateOf(false)
    }

    // Flags the summary step's driving license for a retry, then starts the capture
    val flowSubscription = action(
        block = {
            ticketingFlow?.let { ticketingFlow ->
                val flowModel = requireNotNull(ticketingFlow.flowModel) {
                    "no ticketing-flow model to update"
                }
                // Throws IllegalArgumentException when the flow has no model or its current screen
                // is not a SummaryScreen.
                val summaryScreen = requireNotNull(flowModel.currentScreen as? SummaryScreen) {
                    "Expected currentStep to be of type ${SummaryScreen::class.java}"
                }

                val drivingLicense = summaryScreen.drivingLicense
                // A summary screen without a licence is copied with the licence still null.
                val updatedSummaryScreen = summaryScreen.copy(
                    drivingLicense = drivingLicense?.copy(
                        isRetry = true,
                    )
                )
                val updatedFlowModel = flowModel.withStep(updatedSummaryScreen)
                ticketingFlow.saveFlow(updatedFlowModel, startWork = false)
            }
        }
    ).onSuccess {
        // The capture opens from the success callback, after the block has saved the retry flag.
        startCapture()
    }

    fun startCapture() {
        val captureUrl = ticketingFlow?.flowModel?.summaryScreen?.drivingLicense?.captureUrl
        // Covers both null and empty; then only an error is logged and verificationStarted stays
        // false.
        if (!captureUrl.isNullOrEmpty()) {
            FlowHelpers.openUrl(this, captureUrl)
            viewModelScope.launch(Dispatchers.IO) {
                verificationStarted = true
            }
        } else {
            Timber.e("Driving license captureUrl should not be NULL or empty")
        }
    }

    suspend fun syncDrivingLicense() {
        // Suspends for the flow's first emission; with no flow, or no licence in that emission's
        // first value, the current state is kept.
        drivingLicense = (ticketingFlow?.observeFlow() ?: return).awaitFirst()
            .first?.summaryScreen?.drivingLicense ?: return
    }

    // The licence screen's names for the above.

    /** The licence as the screen shows it. */
    val state: DrivingLicense
        get() = drivingLicense

    val isVerificationStarted: Boolean
        get() = verificationStarted

    /** Leaving the screen asks first while the licence is being checked. */
    val canLeave: Boolean
        get() = !isVerificationPending()

    /** Checks a rejected licence again: flags the retry and opens the capture. */
    val retryValidation
        get() = flowSubscription

    /** Opens the licence capture. */
    fun startVerification() = startCapture()

    /** [ViewModelFactory] under the name the screen's default view model asks Hilt for. */
    @AssistedFactory
    interface Factory : ViewModelFactory
}
