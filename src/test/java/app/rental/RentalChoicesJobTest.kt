/*
 * Drives the app from launch through a rental location link to an offer that groups two scooters,
 * then picks the second scooter and checks that its ride opens. The location search and both date
 * pickers are answered by calling their fragments directly. Each activity the app starts is taken
 * from the application's started-activity queue and built with Robolectric. Screens are read and
 * clicked through Compose semantics nodes, with plain views as fallback. The backend from
 * Start.prepare records requests, so the test can assert on them.
 */
package app.rental

import android.app.Activity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.device.util.LocationSearchResult
import app.device.util.SearchSuggestionType
import app.flow.datepicker.FlowDateRangeFragment
import app.flow.datepicker.FlowMinMaxDateFragment
import app.model.Coordinate
import app.model.Location2
import at.mobility.core.data.remote.AddressType
import at.mobility.imobility.LinkStart
import at.mobility.locationsearch.ui.LocationSearchFragment
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import java.util.Date
import activeride.ActiveRideFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A rental offer with several choices, from the start: the rental link's station where two scooters are parked
 * offers them as one offer (the car priced for the asked days); its tap shows the choice dialog with both scooters,
 * and the second one's choice unlocks that scooter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class RentalChoicesJobTest {
    /**
     * Flattens the fragment tree depth first: each fragment, then all fragments of its child
     * manager, so nested and dialog fragments can be found by type.
     */
    private fun all(fragments: FragmentManager): List<Fragment> = fragments.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Adds the windows of DialogFragment dialogs, since a dialog draws in its own window and not
     * under the activity's decor view.
     */
    private fun texts(activity: FragmentActivity) = LinkStart.texts(activity.window.decorView) +
        all(activity.supportFragmentManager).flatMap { f -> (f as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView?.let { LinkStart.texts(it) }.orEmpty() }

    /** Clicks the innermost clickable Compose node of [activity] (or its dialogs) that holds [text]. */
    private fun click(activity: FragmentActivity, text: String) {
        // Searches the activity's window first, then each dialog fragment's window, in fragment
        // tree order.
        click(listOf(activity.window.decorView) +
            all(activity.supportFragmentManager).mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }, text)
    }

    /** Clicks the innermost clickable Compose node in [windows] that holds [text], else the clickable view of its text. */
    private fun click(windows: List<android.view.View>, text: String) {
        // Collects each Compose root found by walking the view tree; the walk stops at a root and
        // doesn't search inside it.
        fun roots(view: android.view.View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // True when the node or any descendant has exactly text among its Text semantics values.
        fun holds(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || node.children.any { holds(it) }
        // Children are tried before the node itself, so the innermost clickable node holding the
        // text wins: for a clickable card holding a clickable button with that label, the button
        // is returned.
        fun target(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { target(it) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it) }
        // The first window with a match decides, so a match in the activity's window takes
        // precedence over one in a dialog.
        val node = windows.flatMap { roots(it) }.firstNotNullOfOrNull { target(it.semanticsOwner.unmergedRootSemanticsNode) }
        // let {} drops the action's Boolean result, so this branch returns Unit like the rest of
        // the function.
        if (node != null) return node.config[SemanticsActions.OnClick].action!!.invoke().let {}
        // Fallback for classic views: walks each window level by level until a level has no
        // children, and takes the first TextView whose whole text equals text; with none, it fails
        // and lists every window's texts.
        val view = windows.flatMap { w -> generateSequence(listOf(w)) { level -> level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }.orEmpty() }.takeIf { it.isNotEmpty() } }.flatten() }
            .firstOrNull { it is android.widget.TextView && it.text.toString() == text } ?: throw AssertionError("nothing to click holds $text: ${windows.flatMap { LinkStart.texts(it) }}")
        // Climbs from the TextView through its parents to the first clickable one and clicks it;
        // first throws if none is clickable.
        generateSequence(view) { it.parent as? android.view.View }.first { it.isClickable }.performClick()
    }

    @Test
    fun anOfferOfTwoScootersOffersBothAndTheChosenOneIsUnlocked() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            // The tickets request is awaited before the link is opened.
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            LinkStart.open(main, "https://app.example/rental_location_picker?query=Hafen")
            LinkStart.await { all(main.get().supportFragmentManager).any { it is LocationSearchFragment } }
            val search = all(main.get().supportFragmentManager).filterIsInstance<LocationSearchFragment>().single()
            // Picks the station through the search view model instead of typing a query; the
            // station's id repeats its coordinates.
            search.viewModel.navigate(LocationSearchResult(Location2("st:48.2450:16.4150", "Hafen", AddressType.STATION, Coordinate(48.245, 16.415),
                null, null, null, null, null, null), true, SearchSuggestionType.DEFAULT), false)
            LinkStart.await { all(main.get().supportFragmentManager).any { it is FlowDateRangeFragment } }
            // The range starts one day (86,400,000 ms) ahead and ends two days after that.
            val from = Date(System.currentTimeMillis() + 86_400_000)
            all(main.get().supportFragmentManager).filterIsInstance<FlowDateRangeFragment>().single().onDateRangeSelected(from, Date(from.time + 2 * 86_400_000))
            LinkStart.await { all(main.get().supportFragmentManager).any { it is FlowMinMaxDateFragment } }
            val times = all(main.get().supportFragmentManager).filterIsInstance<FlowMinMaxDateFragment>().single()
            // Confirms the time picker with its own start and end, keeping the times it offers.
            times.onDateRangeSelected(Pair(times.startDate, times.endDate))
            val application = RuntimeEnvironment.getApplication()
            var opened: android.content.Intent? = null
            // Each poll takes the next started activity; one that isn't a FlowSequence intent is
            // dropped, and opened keeps the first matching intent once seen, so a later poll can't
            // lose it.
            LinkStart.await {
                (shadowOf(application).nextStartedActivity?.takeIf { it.component?.className?.contains("FlowSequence") == true } ?: opened).also { opened = it } != null
            }
            // Robolectric only records the started activity, so it is built here from the intent
            // and taken through its lifecycle with setup.
            @Suppress("UNCHECKED_CAST")
            val offers = Robolectric.buildActivity(Class.forName(opened!!.component!!.className) as Class<Activity>, opened).setup().get() as FragmentActivity
            LinkStart.await { "2 Scooters" in texts(offers) }
            println("OFFERS: ${texts(offers)}")
            // One text must read a whole-euro price for two to nine days, such as 98,00 € / 2
            // days.
            assertTrue(texts(offers).toString(), texts(offers).any { Regex("\\d+,00 € / [2-9] days").matches(it) })

            // The grouped offer's tile opens the choice dialog listing both scooters.
            click(offers, "2 Scooters")
            LinkStart.await { texts(offers).containsAll(listOf("Scooter 4720", "Scooter 4721")) }
            println("CHOICES: ${texts(offers)}")
            assertTrue(texts(offers).toString(), texts(offers).containsAll(listOf("Choose one of the Scooters", "Scooter 4720", "Scooter 4721")))

            // The second scooter's choice, then the dialog's confirm
            click(offers, "Scooter 4721")
            // The last fragment in tree order whose view shows the second scooter, which is then
            // searched for its confirm button.
            val picker = all(offers.supportFragmentManager).last { it.view?.let { v -> "Scooter 4721" in LinkStart.texts(v) } == true }
            LinkStart.await { picker.view?.let { v -> "Action ok" in LinkStart.texts(v) } == true }
            // Confirm is clicked inside that fragment's view only, so a button with the same label
            // elsewhere can't be hit.
            click(listOf(picker.requireView()), "Action ok")
            var started: android.content.Intent? = null
            // Same polling as for the offers: keeps the first ticketing flow intent and drops
            // other started activities.
            LinkStart.await {
                (shadowOf(application).nextStartedActivity?.takeIf { it.component?.className?.contains("TicketingFlowContainer") == true } ?: started).also { started = it } != null
            }
            // A missing flow intent becomes an error listing the recorded requests and the visible
            // texts.
            @Suppress("UNCHECKED_CAST")
            val chosen = started ?: throw AssertionError("no flow: ${backend.requests()} ${texts(offers)}")
            val flow = Robolectric.buildActivity(Class.forName(chosen.component!!.className) as Class<Activity>, chosen).setup().get() as FragmentActivity
            // Waits until the flow's root fragment is the active ride screen.
            LinkStart.await { flow.supportFragmentManager.findFragmentByTag("root") is ActiveRideFragment }
            assertTrue(backend.requests().toString(), "POST /v1/flow" in backend.requests())
            val ride = flow.supportFragmentManager.findFragmentByTag("root") as ActiveRideFragment
            println("CHOSEN: ${ride.activeRideViewModel.currentStep.title} ${backend.requests().filter { "flow" in it }}")
            // The ride's current step must name the second scooter, not the first.
            assertEquals("Scooter 4721", ride.activeRideViewModel.currentStep.title)
        }
    }
}
