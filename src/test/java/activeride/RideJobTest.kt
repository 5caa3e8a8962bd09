package activeride

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.base.CameraFragment
import app.pushnotifications.ActiveRideState
import app.prerequisite.emailcode.EmailCodeStepPresenter
import app.prerequisite.emailcode.ScanFragment
import app.scanner.steps.QrScannerStep
import app.valvira.BlipHintFragment
import at.mobility.imobility.LinkStart
import at.mobility.ui.widget.FlowSequenceBottomSheet
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sheet.StepSheetFragment

/**
 * A shared bike from the start, against the backend stand-in: the home's scan opens the camera, whose code entry
 * shows the server's refusal of a wrong vehicle code and goes on with a right one into the bike's ride; the ride's
 * pause action pauses it, its end action shows the bike's combination lock, then the station, whose button ends the
 * ride there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class RideJobTest {
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) idle()
    }

    private fun all(fragments: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fragments.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun EmailCodeStepPresenter.enter(code: String) {
        text = code
        actions.primaryAction.clickAction.invoke()
    }

    @Test
    fun aVehicleCodeUnlocksABikeWhoseRidePausesAndEndsAtItsStation() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            val home = main.get().supportFragmentManager.findFragmentByTag("root")!!.childFragmentManager.fragments
                .filterIsInstance<StepSheetFragment>().single()
            home.partnerActionExecutor.selectionFlow.exchange(QrScannerStep(null, null, null, backend.url() + "v2/recognize", null))
            idle()
            val sheet = home.childFragmentManager.fragments.filterIsInstance<FlowSequenceBottomSheet>().single()
            val camera = sheet.childFragmentManager.findFragmentByTag("root") as CameraFragment
            camera.requireView().findViewById<android.view.View>(app.scanner.steps.ViewIds.ibCode)!!.performClick()
            await { all(main.get().supportFragmentManager).any { it is ScanFragment } }
            val entry = all(main.get().supportFragmentManager).filterIsInstance<ScanFragment>().singleOrNull()?.viewModel
                ?: throw AssertionError("${all(main.get().supportFragmentManager)} ${shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity}")

            entry.enter("0815")
            await { entry.currentErrorText != null }
            assertTrue("${entry.currentErrorText}", entry.currentErrorText.toString().contains("No vehicle or station has the code 0815"))

            idle()
            entry.enter("4711")
            val application = RuntimeEnvironment.getApplication()
            var opened: android.content.Intent? = null
            val started = mutableListOf<String>()
            await { (shadowOf(application).nextStartedActivity?.also { started += "$it" }?.takeIf { it.component?.className?.contains("TicketingFlowContainer") == true } ?: opened).also { opened = it } != null }
            if (opened == null) throw AssertionError("$started ${all(main.get().supportFragmentManager)} ${backend.requests()} ${entry.currentErrorText}")
            @Suppress("UNCHECKED_CAST")
            val flow = Robolectric.buildActivity(Class.forName(opened!!.component!!.className) as Class<Activity>, opened).setup().get() as FragmentActivity
            await { flow.supportFragmentManager.findFragmentByTag("root") is ActiveRideFragment }
            val ride = flow.supportFragmentManager.findFragmentByTag("root") as ActiveRideFragment
            assertTrue(backend.requests().toString(), "POST /v1/flow" in backend.requests())
            assertEquals("Bike 4711", ride.activeRideViewModel.currentStep.title)

            // The ride's own actions, as its buttons dispatch them.
            val actions = ride.activeRideViewModel.currentStep.actions!!.actions.map { it as action.Action }
            ride.partnerActionExecutor.dispatchAction(actions.first { it.toString().contains("active-ride-pause") })
            await { ride.activeRideViewModel.currentStep.state == ActiveRideState.PAUSED }
            assertEquals(ActiveRideState.PAUSED, ride.activeRideViewModel.currentStep.state)

            ride.partnerActionExecutor.dispatchAction(actions.first { it.toString().contains("active-ride-end-ride") })
            idle()
            val lock = ride.childFragmentManager.findFragmentByTag("stack_0") as app.flowstep.FlowStepFragment
            lock.viewModel.actions!!.primaryAction!!.clickAction!!.invoke()
            idle()
            val station = ride.childFragmentManager.findFragmentByTag("stack_1") as BlipHintFragment
            station.viewModel.actions!!.primaryAction!!.clickAction!!.invoke()
            await { flow.supportFragmentManager.findFragmentByTag("root") !is ActiveRideFragment }
            assertEquals(backend.requests().toString(), 2, backend.requests().count { it.startsWith("POST /v1/flow/") })
            // The ended ride's receipt: the flow's success screen.
            assertEquals("DeeplinkTicketFragment", flow.supportFragmentManager.findFragmentByTag("root")!!.javaClass.simpleName)
        }
    }
}
