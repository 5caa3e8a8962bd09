package app.routesearch

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import androidx.core.view.allViews
import android.provider.CalendarContract
import androidx.recyclerview.widget.RecyclerView
import app.device.util.DateUtilsKt
import app.resources2.StringResourceIds
import app.map.marker.Marker
import fennelia.PolyLine
import at.mobility.imobility.ui.screens.MainActivity
import at.mobility.ticketing_flow.TicketingFlowContainerActivity
import at.mobility.ui.widget.ActionButtonView
import com.airbnb.epoxy.ComposeEpoxyModel
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.IdUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import app.locationsearch.presenter.MapFragment
import app.routedetails.RouteDetailsFragment
import app.session.FakeAndroidKeyStore
import at.mobility.imobility.LinkStart
import host.DeviceLocation
import host.PlayServicesPresent
import host.TextBounds
import host.Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * From the start against the backend stand-in: the map home's route search finds its start and destination by name
 * (an unknown name finds nothing), shows the routes between them with their times, and a route opens its details:
 * its sections with their stops' times, its calendar export and share, and its offer into the ticketing flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class, TextBounds::class])
class RouteSearchJobTest {
    private val backend = Start.prepare()

    private var started: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        // The details' rows hold compose views: closing the activity ends their frames before the next test starts.
        started?.let { runCatching { it.pause().stop().destroy() } }
        backend?.close()
        ShadowChoreographer.setPaused(false)
        FakeAndroidKeyStore.uninstall()
    }

    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** From the start: a route between two streets found by name, its row's title and texts, its details opened. */
    private fun openDetails(): Triple<List<String>, RouteDetailsFragment, ActivityController<MainActivity>> {
        // The home's loading animations run without end: frames come only as the clock moves on.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val main = LinkStart.launch().also { started = it }
        val map = main.get().supportFragmentManager.findFragmentByTag("root") as MapFragment
        map.onPlaceSelected(null, false)
        LinkStart.await { fragments(main.get().supportFragmentManager).any { it is RouteSearchFragment && it.view != null } }
        val search = fragments(main.get().supportFragmentManager).filterIsInstance<RouteSearchFragment>().single()

        // An unknown name finds nothing.
        val searches = backend.requests().count { it == "GET /routing/api/v2/locations" }
        search.search("Xyzzy")
        LinkStart.await { backend.requests().count { it == "GET /routing/api/v2/locations" } > searches }
        repeat(20) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertEquals(emptyList<Any>(), search.places)

        // A street's name finds its address, which becomes the start.
        search.pickingStart = true
        search.search("Lindengasse 3")
        LinkStart.await { search.places.isNotEmpty() }
        search.selectPlace(search.places.single { it.name == "Lindengasse 3" })
        assertTrue(search.currentParameters.start.locationId!!.startsWith("addr:"))

        // A second street becomes the destination: the routes between the two show, each row with its indicator icons.
        search.search("Marktplatz 5")
        LinkStart.await { search.places.isNotEmpty() }
        // The results' loading animations run without end: frames come only as the clock moves on.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        search.selectPlace(search.places.single { it.name == "Marktplatz 5" })
        // Each route row is titled from its start to its destination (the stand-in's names of the two places).
        fun rows() = roots(search.childFragmentManager.fragments.singleOrNull()?.view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.contains(SemanticsActions.OnClick) && texts(it).firstOrNull().orEmpty().contains(" – ") }
        frames { rows().isNotEmpty() }
        assertTrue(backend.requests().toString(), "GET /v3/routes" in backend.requests())
        val row = rows().first()
        val rowTexts = texts(row)

        // The route's row opens its details on the map home.
        row.config[SemanticsActions.OnClick].action!!.invoke()
        frames { (map.sheet as? RouteDetailsFragment)?.presenter?.state?.route != null }
        return Triple(rowTexts, map.sheet as RouteDetailsFragment, main)
    }

    private fun time(time: java.time.OffsetDateTime?) = DateUtilsKt.formatTime(java.util.Date.from(time!!.toInstant()))

    @Test
    fun aRouteBetweenTwoPlacesFoundByNameShowsAndOpensItsDetails() {
        val (row, details) = openDetails()
        val route = details.presenter.state.route!!
        assertEquals(row.first(), route.title)
        assertTrue(backend.requests().any { it.startsWith("GET /v3/routes/") })
        // The row's times run from the route's departure to its arrival.
        val range = time(route.sections.first().firstStop!!.departure!!.planned) + " – " + time(route.sections.last().lastStop!!.arrival!!.planned)
        assertTrue(row.toString(), range in row)
        // The header shows the route's price once its offers came (its offers_ref), no longer that it resolves it
        val price = app.device.util.CurrencyFormat.formatEuroCentsInt(240)
        frames { price in LinkStart.texts(details.view) }
        println("route row: $row; details: ${LinkStart.texts(details.view)}")
        assertTrue(LinkStart.texts(details.view).toString(), price in LinkStart.texts(details.view) && "Journey resolving price" !in LinkStart.texts(details.view))
        assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("GET /v3/routes/") && it.endsWith("/offers") })

        // The sheet's map model (what the map home hands to the map, MapFragment.createMapInfo) holds the route's markers,
        // one at each section's start and the final one at its end, and its lines, the walks' dashed.
        frames { details.getConnection().mapViewModel!!.mapStateSubject.value?.shapes?.values.orEmpty().any { it is PolyLine } }
        val drawn = details.getConnection().mapViewModel!!.mapStateSubject.value!!
        val markers = drawn.markers.values.map { (it as Marker).coordinate }
        assertTrue(markers.toString(), markers.containsAll(route.sections.map { it.firstStop!!.location!!.coordinate }))
        val end = route.sections.last().lastStop!!.location!!.coordinate!!
        assertEquals(markers.toString(), 4, markers.size)
        assertTrue(markers.toString(), markers.any { Math.abs(it.latitude - end.latitude) + Math.abs(it.longitude - end.longitude) < 1e-4 })
        assertEquals(listOf(false, true, true), drawn.shapes.values.filterIsInstance<PolyLine>().map { it.dashLine }.sorted())
    }

    /** The details' sections with their stops' times; the menu exports the route to the calendar and shares its link. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the default 320x470 leaves the list no room below the header
    fun aRoutesDetailsShowItsSectionsAndGoToTheCalendarAndAShare() {
        val calendar = ComponentName("calendar.app", "calendar.app.Calendar")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).run {
            addActivityIfNotPresent(calendar)
            addIntentFilterForActivity(calendar, IntentFilter(Intent.ACTION_INSERT).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("content")
                addDataAuthority(CalendarContract.AUTHORITY, null)
            })
        }
        val (_, details, main) = openDetails()
        val route = details.presenter.state.route!!
        // On screen, the list below the header shows a row a section, each with its first stop and its departure
        // (read as a user scrolls the list on)
        val list = details.requireView().findViewById<RecyclerView>(app.route.ui.R.id.routeDetail_recyclerView)!!
        frames { list.childCount > 0 }
        val shown = mutableListOf<String>()
        for (page in 0 until 50) {
            shown += list.allViews.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()
            if (!list.canScrollVertically(1)) break
            list.scrollBy(0, list.height)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        val sections = route.sections.map { it.firstStop!!.location!!.name!! to time(it.firstStop!!.departure!!.planned) }
        assertTrue(shown.toString(), sections.all { (stop, at) -> stop in shown && at in shown })

        menuItem(details, StringResourceIds.route_details_menu_action_add_to_calendar).performClick()
        val event = generateSequence { shadowOf(main.get()).nextStartedActivity }.first { it.action == Intent.ACTION_INSERT }
        assertEquals(route.sections.first().firstStop!!.location!!.name, event.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
        menuItem(details, StringResourceIds.action_share_route).performClick()
        val share = shadowOf(main.get()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/routes/" + route.routeId))
        println("sections on screen: $shown; header: ${LinkStart.texts(details.view)}; calendar: ${event.getStringExtra(CalendarContract.Events.TITLE)}; share: ${share.getStringExtra(Intent.EXTRA_TEXT)}")
    }

    /** The route's offer leads to its selection, whose ticket opens the ticketing flow at the backend. */
    @Test
    fun aRoutesOfferOpensTheTicketingFlow() {
        val (_, details, main) = openDetails()
        // The offer covering the route's ride shows with its action.
        val offer = IdUtils.hashString64Bit("route_offer_0")
        frames { details.models().any { it.id() == offer } }
        val banner = details.models().singleOrNull { it.id() == offer } as ComposeEpoxyModel?
        assertTrue("${details.models().map { it.javaClass.simpleName }} ${details.presenter.state.loadingState} ${details.presenter.state.route?.displayItems} ${details.presenter.state.route?.offers}", banner != null)
        assertEquals(listOf("Single ticket", "Buy ticket"), banner!!.keys.filterIsInstance<app.ticketing.Text>().map { it.resolve(main.get()) })
        @Suppress("UNCHECKED_CAST")
        (banner.keys[3] as () -> Unit)()
        var started: Intent? = null
        frames {
            started = generateSequence { shadowOf(main.get()).nextStartedActivity }
                .firstOrNull { it.component?.className == TicketingFlowContainerActivity::class.java.name }
            started != null
        }
        val flow = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, started!!).setup().get()
        // The flow's summary sells the ride's ticket
        fun summary() = flow.supportFragmentManager.findFragmentByTag("root")?.view?.allViews?.filterIsInstance<TextView>()?.map { it.text.toString() }?.toList().orEmpty()
        frames { "POST /v1/flow" in backend.requests() && "Buy for 2,40 €" in summary() }
        assertTrue(summary().toString(), "Buy for 2,40 €" in summary())
        println("offer: ${banner.keys.filterIsInstance<app.ticketing.Text>().map { it.resolve(main.get()) }}; summary: ${summary()}")
    }

    /**
     * Before a search, the picked field offers the device's position and the places picked before; the position starts routes.
     * The places found lie around the device (in Linz, not in Vienna); a metro route's details name its mode.
     */
    @Test
    fun theSearchOffersTheCurrentLocationAndThePlacesPickedBefore() {
        System.setProperty("start.location", "48.305,14.287")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        try {
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            val main = LinkStart.launch().also { started = it }
            val map = main.get().supportFragmentManager.findFragmentByTag("root") as MapFragment
            map.onPlaceSelected(null, false)
            LinkStart.await { fragments(main.get().supportFragmentManager).any { it is RouteSearchFragment && it.view != null } }
            val search = fragments(main.get().supportFragmentManager).filterIsInstance<RouteSearchFragment>().single()
            fun rows() = roots(search.view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .filter { it.config.contains(SemanticsActions.OnClick) }.map { texts(it).joinToString(" ") to it }
            val here = search.getString(StringResourceIds.current_location)

            // A street picked as the start goes to the history; the street found is the one near the device
            search.pickingStart = true
            search.search("Lindengasse 3")
            frames { search.places.isNotEmpty() }
            val found = search.places.first().coordinate!!
            assertTrue("$found", Math.abs(found.latitude - 48.305) < 0.03 && Math.abs(found.longitude - 14.287) < 0.03)
            search.selectPlace(search.places.single { it.name == "Lindengasse 3" })

            // Picking the start again (a tap on it) offers the device's position and the street picked before
            frames { rows().any { it.first == "Lindengasse 3" } }
            rows().first { it.first == "Lindengasse 3" }.second.config[SemanticsActions.OnClick].action!!.invoke()
            frames { rows().count { it.first == "Lindengasse 3" } == 2 }
            val offered = rows().map { it.first }
            println("route search offers: $offered")
            assertTrue(offered.toString(), here in offered && offered.count { it == "Lindengasse 3" } == 2)

            // The position becomes the start; with a destination found by name the routes from there show
            rows().first { it.first == here }.second.config[SemanticsActions.OnClick].action!!.invoke()
            assertTrue(search.currentParameters.start!!.userLocation)
            search.search("Marktplatz 5")
            frames { search.places.isNotEmpty() }
            search.selectPlace(search.places.single { it.name == "Marktplatz 5" })
            fun routes() = roots(search.childFragmentManager.fragments.singleOrNull()?.view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .filter { it.config.contains(SemanticsActions.OnClick) && texts(it).firstOrNull().orEmpty().contains(" – ") }
            frames { routes().isNotEmpty() }
            println("routes from the position: ${routes().map { texts(it) }}")
            assertTrue(backend.requests().toString(), routes().isNotEmpty() && "GET /v3/routes" in backend.requests())

            // From there the ride is a metro's (the station at the device has a U line): its details' header names the mode
            routes().first().config[SemanticsActions.OnClick].action!!.invoke()
            frames { (map.sheet as? RouteDetailsFragment)?.presenter?.state?.route != null }
            val header = (map.sheet as RouteDetailsFragment).view
            frames { "Subway" in LinkStart.texts(header) }
            println("metro route's details: ${LinkStart.texts(header)}")
            assertTrue(LinkStart.texts(header).toString(), "Subway" in LinkStart.texts(header))
        } finally {
            System.clearProperty("start.location")
        }
    }

    /** The results' earlier link (the stand-in's earlier page, half an hour before the asked time) loads the earlier routes. */
    @Test
    fun theResultsEarlierLinkLoadsTheEarlierRoutes() {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val main = LinkStart.launch().also { started = it }
        val map = main.get().supportFragmentManager.findFragmentByTag("root") as MapFragment
        map.onPlaceSelected(null, false)
        LinkStart.await { fragments(main.get().supportFragmentManager).any { it is RouteSearchFragment && it.view != null } }
        val search = fragments(main.get().supportFragmentManager).filterIsInstance<RouteSearchFragment>().single()
        search.pickingStart = true
        search.search("Lindengasse 3")
        frames { search.places.isNotEmpty() }
        search.selectPlace(search.places.single { it.name == "Lindengasse 3" })
        search.search("Marktplatz 5")
        frames { search.places.isNotEmpty() }
        search.selectPlace(search.places.single { it.name == "Marktplatz 5" })
        fun shown() = roots(search.childFragmentManager.fragments.singleOrNull()?.view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        fun rows() = shown().filter { it.config.contains(SemanticsActions.OnClick) && texts(it).firstOrNull().orEmpty().contains(" – ") }
        // Each row's departure (its times "HH:mm – HH:mm"), top to bottom
        fun departures() = rows().map { row -> texts(row).first { it.matches(Regex("\\d\\d:\\d\\d – \\d\\d:\\d\\d")) }.substringBefore(" ") }
        frames { rows().size == 3 }
        val before = departures()
        val earlier = search.getString(StringResourceIds.route_results_earlier)
        frames { shown().any { it.config.contains(SemanticsActions.OnClick) && earlier in texts(it) } }
        val link = shown().filter { it.config.contains(SemanticsActions.OnClick) && earlier in texts(it) }.minBy { texts(it).size }
        link.config[SemanticsActions.OnClick].action!!.invoke()
        // The earlier page's routes (from half an hour before) show first
        val first = java.time.LocalTime.parse(before.first()).minusMinutes(30).toString()
        frames { departures().firstOrNull() == first }
        println("routes before: $before; after the earlier link: ${departures()}")
        assertEquals(backend.requests().toString(), 2, backend.requests().count { it == "GET /v3/routes" })
        assertEquals(departures().toString(), first, departures().firstOrNull())
    }

    private fun RouteDetailsFragment.models(): List<EpoxyModel<*>> {
        val list = requireView().findViewById<RecyclerView>(app.route.ui.R.id.routeDetail_recyclerView)!!
        return (list.adapter as EpoxyControllerAdapter).copyOfModels
    }

    private fun menuItem(sheet: RouteDetailsFragment, title: Int): View {
        sheet.presenter.trackMenuOpened()
        frames { ShadowDialog.getLatestDialog()?.findViewById<ViewGroup>(app.resources.IdResources.actions_container) != null }
        val menu = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(app.resources.IdResources.actions_container)!!
        val text = sheet.getString(title)
        return (0 until menu.childCount).map { menu.getChildAt(it) as ActionButtonView }
            .single { it.binding.componentLabel.text.toString() == text }.binding.container
    }

    /** Moves the clock on frame by frame until [done] holds (20 s at most). */
    private fun frames(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
    }

    private fun roots(view: View?): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }.orEmpty()

    private fun texts(node: SemanticsNode): List<String> = nodes(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
