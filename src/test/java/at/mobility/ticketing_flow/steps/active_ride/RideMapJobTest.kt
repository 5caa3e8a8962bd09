package at.mobility.ticketing_flow.steps.active_ride

import activeride.ActiveRideFragment
import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import app.area.MapRegion
import app.base.CameraFragment
import app.map.marker.Marker
import app.model.BoundingBox2
import app.model.Coordinate
import app.prerequisite.emailcode.ScanFragment
import app.scanner.steps.QrScannerStep
import app.valvira.BlipHintFragment
import at.mobility.imobility.LinkStart
import at.mobility.ui.widget.FlowSequenceBottomSheet
import blips.PartnerBlip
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
 * From the start against the backend stand-in: a station bike's ride (4722, a combination lock, ended at a
 * station) shows its map when it ends: the map asks the ride's stations in the area it shows, a station picked there
 * is the one the ride ends at (its lock's code, then the station step with the picked station), and the receipt says
 * so. The map library draws nothing under Robolectric: the area it would report and a tap on a station's marker are
 * given here as the map gives them to the ride.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class RideMapJobTest {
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

    /** Taps the shown button labelled [label] in [view] (a Compose node or a view), as a user does. */
    private fun tap(view: android.view.View, label: String): Boolean {
        if (view is androidx.compose.ui.platform.ViewRootForTest) {
            fun nodes(n: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
            val node = nodes(view.semanticsOwner.rootSemanticsNode).firstOrNull { n ->
                n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().any { it.text == label } &&
                    n.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) != null
            }
            if (node != null) return node.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        }
        if (view is android.widget.TextView && view.isShown && view.text.toString() == label) return view.performClick()
        return view is android.view.ViewGroup && view.isShown && (0 until view.childCount).any { tap(view.getChildAt(it), label) }
    }

    @Test
    fun aStationBikesRideEndsAtTheStationPickedOnItsMap() {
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
            val entry = all(main.get().supportFragmentManager).filterIsInstance<ScanFragment>().single().viewModel
            entry.text = "4722"
            entry.actions.primaryAction.clickAction.invoke()
            val application = RuntimeEnvironment.getApplication()
            var opened: android.content.Intent? = null
            await { (shadowOf(application).nextStartedActivity?.takeIf { it.component?.className?.contains("TicketingFlowContainer") == true } ?: opened).also { opened = it } != null }
            @Suppress("UNCHECKED_CAST")
            val flow = Robolectric.buildActivity(Class.forName(opened!!.component!!.className) as Class<Activity>, opened).setup().get() as FragmentActivity
            await { flow.supportFragmentManager.findFragmentByTag("root") is ActiveRideFragment }
            val ride = flow.supportFragmentManager.findFragmentByTag("root") as ActiveRideFragment
            assertEquals("Bike 4722", ride.activeRideViewModel.currentStep.title)

            // The end shows the ride's map; the map reports the area it shows, and the ride's stations there reach it.
            await { "End ride" in LinkStart.texts(ride.view) }
            assertTrue(LinkStart.texts(ride.view).toString(), tap(ride.requireView(), "End ride"))
            await { ride.childFragmentManager.findFragmentByTag("stack_0")?.view != null }
            val map = ride.childFragmentManager.findFragmentByTag("stack_0") as ActiveQuaraVanFragment
            ride.screen.headingSubject.onNext(MapRegion(BoundingBox2(Coordinate(48.255, 16.445), Coordinate(48.235, 16.465)), 5, Coordinate(48.245, 16.455), 15, 411, 700))
            fun stations() = ride.screen.locationSubject.value?.markers?.values.orEmpty().filterIsInstance<Marker>().filter { it.data is PartnerBlip }
            await { stations().isNotEmpty() }
            val asked = backend.requestUris().filter { "/stations?" in it }
            println("MAP: $asked, ${stations().size} stations")
            assertTrue(asked.toString(), asked.any { it.startsWith("GET /v1/flow/") && "bbox=16.445,48.235,16.465,48.255" in it })

            // A station other than the ride's own end, picked on the map, shows its details.
            val end = ride.activeRideViewModel.currentStep.locations!!.end!!.name
            val picked = stations().first { (it.data as PartnerBlip).title != end }
            val name = (picked.data as PartnerBlip).title!!
            ride.screen.currentSessionState!!.onAnnotationSelected(picked)
            await { name in LinkStart.texts(map.view) }
            println("MAP picked: ${LinkStart.texts(map.view)}")
            assertTrue(LinkStart.texts(map.view).toString(), name in LinkStart.texts(map.view))

            // Its button goes on to the lock's code, then the station step with the picked station, which ends the ride there.
            assertTrue(LinkStart.texts(map.view).toString(), tap(map.requireView(), map.getString(designsystem.R.string.active_ride_scooter_primary_button)))
            await { ride.childFragmentManager.findFragmentByTag("stack_1")?.view != null }
            val lock = ride.childFragmentManager.findFragmentByTag("stack_1") as app.flowstep.FlowStepFragment
            idle()
            assertTrue(LinkStart.texts(lock.view).toString(), tap(lock.requireView(), lock.viewModel.actions!!.primaryAction!!.title!!.toPlainString(flow)!!))
            await { ride.childFragmentManager.findFragmentByTag("stack_2")?.view != null }
            val station = ride.childFragmentManager.findFragmentByTag("stack_2") as BlipHintFragment
            idle()
            println("STATION step: ${LinkStart.texts(station.view)}")
            assertTrue(LinkStart.texts(station.view).toString(), name in LinkStart.texts(station.view))
            assertTrue(tap(station.requireView(), station.viewModel.actions!!.primaryAction!!.title!!.toPlainString(flow)!!))
            await { flow.supportFragmentManager.findFragmentByTag("root") !is ActiveRideFragment }
            val receipt = LinkStart.texts(flow.supportFragmentManager.findFragmentByTag("root")!!.view)
            println("RECEIPT: $receipt")
            assertTrue(receipt.toString(), receipt.any { it.startsWith("Bike 4722") && it.endsWith("ended at $name") })
        }
    }
}
