/*
 * Runs two whole journeys, a bike and a scooter, against a backend from Start.prepare that use
 * closes even on failure. The screens are read through LinkStart.texts and driven by tap, which
 * presses a button by its label through Compose semantics or plain views. Work spans the main
 * looper and background threads, so every wait goes through await. await never fails by itself, so
 * each wait is followed by an assertion or a cast that does. The backend records its requests as
 * "METHOD path" strings, and these are counted to check how many times the ride was saved.
 */
package activeride

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.getOrNull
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
import org.junit.Assert.assertFalse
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
 * buttons pause it, resume it and pause it again, its end button shows the bike's combination lock with its code, then
 * the station, whose button ends the ride there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class RideJobTest {
    /**
     * Advances the main looper by 100 ms of fake time, then sleeps 20 ms of real time so
     * background threads can post their results back.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /**
     * Polls done between idles until it is true or 20 000 ms of wall time pass; it returns
     * silently on timeout, so callers check the condition again.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) idle()
    }

    /**
     * Depth-first list of every fragment in the manager and in all nested child managers, each
     * parent before its children.
     */
    private fun all(fragments: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fragments.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Taps the shown button labelled [label] in [view] (a Compose node or a view), as a user does. */
    private fun tap(view: android.view.View, label: String): Boolean {
        // A Compose root is searched for a node whose text list holds exactly label and which has
        // a click action; the result is whatever that action returns.
        if (view is androidx.compose.ui.platform.ViewRootForTest) {
            // The root comes first, then its descendants depth-first.
            fun nodes(n: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
            val node = nodes(view.semanticsOwner.rootSemanticsNode).firstOrNull { n ->
                n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().any { it.text == label } &&
                    n.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) != null
            }
            // With no matching node, the search falls through to the view checks below.
            if (node != null) return node.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        }
        // A TextView matches only while shown and only when its whole text equals label.
        if (view is android.widget.TextView && view.isShown && view.text.toString() == label) return view.performClick()
        // Recurses into shown groups in child order and stops at the first tap that succeeds. It
        // returns false when nothing matched, which callers assert on.
        return view is android.view.ViewGroup && view.isShown && (0 until view.childCount).any { tap(view.getChildAt(it), label) }
    }

    /**
     * Submits a code: sets the entry's text, then presses its primary action.
     */
    private fun EmailCodeStepPresenter.enter(code: String) {
        text = code
        actions.primaryAction.clickAction.invoke()
    }

    /** The paused ride's pause screen shows its lock's code and the paused headline; its back returns to the ride. */
    private fun leavePauseScreen(ride: ActiveRideFragment) {
        // The pause screen is pushed after the pause, so this waits until stack_0 is that screen
        // and its view shows its back button.
        await { (ride.childFragmentManager.findFragmentByTag("stack_0") as? app.ride.active.RouteInformation)?.view?.let { "Action back" in LinkStart.texts(it) } == true }
        val pause = ride.childFragmentManager.findFragmentByTag("stack_0") as app.ride.active.RouteInformation
        // The lock's only unlock code; single() throws if the ride has none or more than one.
        val code = (ride.activeRideViewModel.currentStep.lock!!.unlockCodes!!.single() as app.ticketing.screens.UnlockCode).code
        println("PAUSE screen: ${LinkStart.texts(pause.view)}, header: ${LinkStart.texts(ride.binding.header.root)}")
        assertTrue(LinkStart.texts(pause.view).toString(), code in LinkStart.texts(pause.view))
        await { "Active ride nextbike headline paused" in LinkStart.texts(ride.binding.header.root) }
        assertTrue(LinkStart.texts(ride.binding.header.root).toString(), "Active ride nextbike headline paused" in LinkStart.texts(ride.binding.header.root))
        // Back must pop the pause screen and leave the ride's step stack empty before the caller
        // goes on.
        assertTrue(tap(pause.requireView(), "Action back"))
        await { ride.isStackEmpty }
    }

    @Test
    fun aVehicleCodeUnlocksABikeWhoseRidePausesAndEndsAtItsStation() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            // The home is taken as ready once the tickets list has been requested.
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            val home = main.get().supportFragmentManager.findFragmentByTag("root")!!.childFragmentManager.fragments
                .filterIsInstance<StepSheetFragment>().single()
            // Feeds a scanner step with the backend's recognize URL into the home's selection
            // flow; the camera then shows in a bottom sheet.
            home.partnerActionExecutor.selectionFlow.exchange(QrScannerStep(null, null, null, backend.url() + "v2/recognize", null))
            idle()
            val sheet = home.childFragmentManager.fragments.filterIsInstance<FlowSequenceBottomSheet>().single()
            val camera = sheet.childFragmentManager.findFragmentByTag("root") as CameraFragment
            // The code button switches the camera to manual code entry.
            camera.requireView().findViewById<android.view.View>(app.scanner.steps.ViewIds.ibCode)!!.performClick()
            await { all(main.get().supportFragmentManager).any { it is ScanFragment } }
            // If the entry never appeared, the failure lists the fragment tree and any started
            // activity.
            val entry = all(main.get().supportFragmentManager).filterIsInstance<ScanFragment>().singleOrNull()?.viewModel
                ?: throw AssertionError("${all(main.get().supportFragmentManager)} ${shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity}")

            // 0815 matches no vehicle, so the server's refusal must appear as the entry's error
            // text.
            entry.enter("0815")
            await { entry.currentErrorText != null }
            assertTrue("${entry.currentErrorText}", entry.currentErrorText.toString().contains("No vehicle or station has the code 0815"))

            idle()
            entry.enter("4711")
            val application = RuntimeEnvironment.getApplication()
            var opened: android.content.Intent? = null
            val started = mutableListOf<String>()
            // Each poll takes one started intent, recording it, and keeps the first whose class
            // name contains TicketingFlowContainer. The elvis with opened keeps an earlier match,
            // because nextStartedActivity removes every intent it returns.
            await { (shadowOf(application).nextStartedActivity?.also { started += "$it" }?.takeIf { it.component?.className?.contains("TicketingFlowContainer") == true } ?: opened).also { opened = it } != null }
            // On timeout, the failure reports every started intent, the fragments, the requests
            // and the entry's error.
            if (opened == null) throw AssertionError("$started ${all(main.get().supportFragmentManager)} ${backend.requests()} ${entry.currentErrorText}")
            @Suppress("UNCHECKED_CAST")
            val flow = Robolectric.buildActivity(Class.forName(opened!!.component!!.className) as Class<Activity>, opened).setup().get() as FragmentActivity
            await { flow.supportFragmentManager.findFragmentByTag("root") is ActiveRideFragment }
            val ride = flow.supportFragmentManager.findFragmentByTag("root") as ActiveRideFragment
            // The flow must have been saved with POST /v1/flow before the ride showed.
            assertTrue(backend.requests().toString(), "POST /v1/flow" in backend.requests())
            assertEquals("Bike 4711", ride.activeRideViewModel.currentStep.title)

            // The ride's buttons: pause, resume, pause again and end.
            fun saves() = backend.requests().count { it.startsWith("POST /v1/flow/") }
            // Waits until the ride's view shows its pause button.
            await { "Pause ride" in LinkStart.texts(ride.view) }
            println("RIDE: ${LinkStart.texts(ride.view)}")
            assertTrue(LinkStart.texts(ride.view).toString(), tap(ride.requireView(), "Pause ride"))
            // The paused ride shows its pause screen: how to close its combination lock, with its code; its back
            // returns to the ride.
            leavePauseScreen(ride)
            await { ride.activeRideViewModel.currentStep.state == ActiveRideState.PAUSED && "Resume ride" in LinkStart.texts(ride.view) }
            println("RIDE paused: ${LinkStart.texts(ride.view)}")
            // The first pause is exactly one save. The resume and the second pause raise the count
            // to three.
            assertEquals(backend.requests().toString(), 1, saves())
            assertTrue(LinkStart.texts(ride.view).toString(), tap(ride.requireView(), "Resume ride"))
            await { ride.activeRideViewModel.currentStep.state == ActiveRideState.ACTIVE && "Pause ride" in LinkStart.texts(ride.view) }
            println("RIDE resumed: ${LinkStart.texts(ride.view)}")
            assertTrue(tap(ride.requireView(), "Pause ride"))
            await { ride.activeRideViewModel.currentStep.state == ActiveRideState.PAUSED }
            leavePauseScreen(ride)
            assertEquals(backend.requests().toString(), 3, saves())

            // The end shows the bike's combination lock with its code, then the station, whose button ends the ride there.
            assertTrue(tap(ride.requireView(), "End ride"))
            // Ending pushes its first step, the combination lock, as stack_0.
            await { ride.childFragmentManager.findFragmentByTag("stack_0")?.view != null }
            val lock = ride.childFragmentManager.findFragmentByTag("stack_0") as app.flowstep.FlowStepFragment
            val code = (ride.activeRideViewModel.currentStep.lock!!.unlockCodes!!.single() as app.ticketing.screens.UnlockCode).code
            await { code in LinkStart.texts(lock.view) }
            println("LOCK step: ${LinkStart.texts(lock.view)}")
            // No shown Resume ride button can be found while the lock step covers the ride, so the
            // tap must fail.
            assertFalse("the ride's buttons stand under its step", tap(ride.requireView(), "Resume ride"))
            assertTrue(LinkStart.texts(lock.view).toString(), code in LinkStart.texts(lock.view))
            // Presses the step's primary button by its title, resolved to plain text against the
            // activity.
            assertTrue(LinkStart.texts(lock.view).toString(), tap(lock.requireView(), lock.viewModel.actions!!.primaryAction!!.title!!.toPlainString(flow)!!))
            await { ride.childFragmentManager.findFragmentByTag("stack_1")?.view != null }
            val station = ride.childFragmentManager.findFragmentByTag("stack_1") as BlipHintFragment
            idle()
            println("STATION step: ${LinkStart.texts(station.view)}")
            assertTrue(LinkStart.texts(station.view).toString(), tap(station.requireView(), station.viewModel.actions!!.primaryAction!!.title!!.toPlainString(flow)!!))
            // Ending the ride replaces the root fragment.
            await { flow.supportFragmentManager.findFragmentByTag("root") !is ActiveRideFragment }
            println("SAVES: ${backend.requests().filter { it.startsWith("POST /v1/flow") }}, RECEIPT: ${LinkStart.texts(flow.supportFragmentManager.findFragmentByTag("root")!!.view)}")
            // The end is the fourth save.
            assertEquals(backend.requests().toString(), 4, saves())
            // The ended ride's receipt: the flow's success screen.
            assertEquals("DeeplinkTicketFragment", flow.supportFragmentManager.findFragmentByTag("root")!!.javaClass.simpleName)
        }
    }

    /**
     * A scooter from the start: its code opens its damages screen, whose Unlock starts its ride; its end (an
     * automatic lock, no station asked) ends it into the receipt, which offers the report of a damage of the scooter.
     */
    @Test
    fun aScooterIsUnlockedFromItsDamagesScreenRiddenAndItsReceiptOffersAReport() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            val home = main.get().supportFragmentManager.findFragmentByTag("root")!!.childFragmentManager.fragments
                .filterIsInstance<StepSheetFragment>().single()
            home.partnerActionExecutor.selectionFlow.exchange(QrScannerStep(null, null, null, backend.url() + "v2/recognize", null))
            idle()
            // Here the camera is found anywhere in the fragment tree, not through the sheet's root
            // tag.
            val camera = all(main.get().supportFragmentManager).filterIsInstance<CameraFragment>().single()
            camera.requireView().findViewById<android.view.View>(app.scanner.steps.ViewIds.ibCode)!!.performClick()
            await { all(main.get().supportFragmentManager).any { it is ScanFragment } }
            // 4712 is the scooter's code.
            all(main.get().supportFragmentManager).filterIsInstance<ScanFragment>().single().viewModel.enter("4712")
            var opened: android.content.Intent? = null
            // The same intent search as the bike test, without recording what was started.
            await { (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className?.contains("TicketingFlowContainer") == true } ?: opened).also { opened = it } != null }
            @Suppress("UNCHECKED_CAST")
            val flow = Robolectric.buildActivity(Class.forName(opened!!.component!!.className) as Class<Activity>, opened).setup().get() as FragmentActivity
            // Read again on each call, since the root fragment changes from the damages screen to
            // the ride and then to the receipt.
            fun root() = flow.supportFragmentManager.findFragmentByTag("root")
            await { root()?.view?.let { "Unlock" in LinkStart.texts(it) } == true }
            println("DAMAGES: ${root()!!.javaClass.simpleName} ${LinkStart.texts(root()!!.view)}")
            assertTrue(LinkStart.texts(root()!!.view).toString(), tap(root()!!.requireView(), "Unlock"))
            // Tapping Unlock replaces the damages screen with the ride, which is ready once it
            // shows End ride.
            await { (root() as? ActiveRideFragment)?.view?.let { "End ride" in LinkStart.texts(it) } == true }
            val ride = root() as ActiveRideFragment
            println("SCOOTER ride: ${LinkStart.texts(ride.view)}, ${backend.requests().filter { "/v1/flow" in it }}")
            assertEquals("Scooter 4712", ride.activeRideViewModel.currentStep.title)
            // Unlocking the scooter is sent as a PUT on the flow.
            assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("PUT /v1/flow/") })

            assertTrue(tap(ride.requireView(), "End ride"))
            // The receipt counts as ready once the root is no longer the ride and it shows Report
            // a damage.
            await { root() !is ActiveRideFragment && root()?.view?.let { "Report a damage" in LinkStart.texts(it) } == true }
            val receipt = LinkStart.texts(root()!!.view)
            println("SCOOTER receipt: ${root()!!.javaClass.simpleName} $receipt")
            // The scooter's receipt line starts with "Scooter 4712 – ", followed by more text.
            assertTrue(receipt.toString(), receipt.containsAll(listOf("Ride ended", "Report a damage")) && receipt.any { it.startsWith("Scooter 4712 – ") })

            // The receipt's report opens the report of the scooter
            assertTrue(tap(root()!!.requireView(), "Report a damage"))
            // The report can sit in any nested manager, so the whole fragment tree is searched for
            // its submit button.
            await { all(flow.supportFragmentManager).any { f -> f.view?.let { "Action submit damage" in LinkStart.texts(it) } == true } }
            val report = all(flow.supportFragmentManager).firstOrNull { f -> f.view?.let { "Action submit damage" in LinkStart.texts(it) } == true }
            println("SCOOTER report: ${report?.let { LinkStart.texts(it.view) }}")
            assertTrue("${all(flow.supportFragmentManager)}", report != null && LinkStart.texts(report.view).any { it.endsWith("4712") })
        }
    }
}
