/*
 * Tests DrivingLicenseViewModel's verification state and its flow subscription.
 * isVerificationPending follows the licence status, a false showWarning and the
 * verificationStarted flag, and a model without a presenter needs verification. The retry test
 * gives the model a presenter over a preloaded pending flow and a TicketingFlowSource whose every
 * call throws. It then polls the main looper until the subscription reports its failure and checks
 * that no capture started.
 */
package drivinglicense

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.ticketing.screens.SummaryScreen.DrivingLicense
import at.mobility.ticketing_flow.TicketingFlowPresenter
import at.mobility.ticketing_flow.manager.TicketingFlowArgs
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ticketing.TicketingFlowSource
import ticketing.flow.ui.FlowModelSerializer

/** The summary's driving licence step: when the licence counts as awaiting verification, and a retry only from the summary. */
@RunWith(RobolectricTestRunner::class)
class DrivingLicenseViewModelTest {
    /**
     * Everything except the status and showWarning is fixed; showWarning defaults to null.
     */
    private fun licence(status: DrivingLicense.Status, showWarning: Boolean? = null) =
        DrivingLicense("https://licence.example/capture", status, Text.Plain("Driving licence"), null, false, showWarning, true)

    @Test
    fun aLicenceIsPendingWhileCheckedOrOnceItsCaptureStartedUnlessTheServerSaysOtherwise() {
        assertTrue(DrivingLicenseViewModel(licence(DrivingLicense.Status.PENDING), null, SavedStateHandle()).isVerificationPending())
        // The same PENDING status with showWarning false does not count as pending.
        assertFalse(DrivingLicenseViewModel(licence(DrivingLicense.Status.PENDING, showWarning = false), null, SavedStateHandle()).isVerificationPending())

        val missing = DrivingLicenseViewModel(licence(DrivingLicense.Status.MISSING), null, SavedStateHandle())
        assertFalse(missing.isVerificationPending())
        // Setting the flag by hand makes a missing licence count as pending.
        missing.verificationStarted = true
        assertTrue(missing.isVerificationPending())
        // Without a flow whose summary holds a verified licence, the licence needs verifying.
        assertTrue(missing.needsVerification())
    }

    @Test
    fun aRetryOutsideTheSummaryFailsAndStartsNoCapture() {
        // A flow whose state is pending, so its current step is not of the type the retry expects,
        // as the failure message below shows.
        val pending = JsonUtil.instance.json.decodeFromString(FlowModelSerializer,
            """{"id": "flow-1", "pending": {"message": "Checking", "cancelled": false, "support": {"info": "Call us"}}}""")
        // A dynamic proxy whose every method throws, so any call the presenter makes on the source
        // fails.
        val source = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TicketingFlowSource::class.java)) { _, _, _ ->
            error("the flow is not saved")
        } as TicketingFlowSource
        val viewModel = DrivingLicenseViewModel(
            licence(DrivingLicense.Status.MISSING), TicketingFlowPresenter(TicketingFlowArgs.Preloaded(pending), source), SavedStateHandle(),
        )
        var failure: Throwable? = null
        // The handler is registered before the launch, so the failure is caught when it is
        // reported.
        viewModel.flowSubscription.onError { failure = it }

        viewModel.flowSubscription.launchCondition(Unit)
        // Polls for up to ten seconds, advancing the main looper's clock on each pass.
        val deadline = System.currentTimeMillis() + 10_000
        while (failure == null && System.currentTimeMillis() < deadline) {
            // The handler shows its error state for 100 ms before it reports the failure.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(10)
        }

        assertTrue(failure!!.message!!.startsWith("Expected currentStep to be of type"))
        // The failed retry leaves verificationStarted false, so no capture began.
        assertFalse(viewModel.verificationStarted)
    }
}
