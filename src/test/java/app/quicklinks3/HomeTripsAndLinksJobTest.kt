package app.quicklinks3

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.di2.DaggerAppComponent
import app.locationsearch.presenter.MapFragment
import app.routedetails.RouteDetailsFragment
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.LinkStart
import at.mobility.imobility.ui.screens.MainActivity
import at.mobility.locationsearch.ui.LocationSearchFragment
import hilt.QuickLinkDetailFragment
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import host.TextBounds
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * From the start against the backend stand-in: a saved trip on the routing home opens its route's details (the
 * trip's route id, not its own); a quick link is made by picking its place in the location search, renamed, reordered
 * (dragged in edit mode, the order saved) and deleted, its detail closing after each; a ticketing flow opened from the home's promoted ticket and left open shows
 * in the home's banner after a new start and resumes from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp", shadows = [PlayServicesPresent::class, DeviceLocation::class, TextBounds::class])
class HomeTripsAndLinksJobTest {
    private val backend = Start.prepare()!!
    private val graph get() = (RuntimeEnvironment.getApplication() as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
    private var main: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        main?.let { runCatching { it.pause().stop().destroy() } }
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        backend.close()
        System.clearProperty("start.location")
    }

    /** Launched, with the device's session signed up (trips and quick links are a registered user's). */
    private fun signedUp(): ActivityController<MainActivity> {
        val started = LinkStart.launch().also { main = it }
        LinkStart.await { "GET /user/api/v1/me" in backend.requests() }
        kotlinx.coroutines.runBlocking { app.preferences.UserDataRemover(graph.userRepositoryProvider.get()).removeUserData("ann@example.org", "Secret1!") }
        LinkStart.await { graph.sessionRepositoryProvider.get().getSessionFlow().value?.user?.isRegistered == true }
        return started
    }

    @Test
    fun aSavedTripOpensItsRoutesDetails() {
        val started = signedUp()
        // A route the stand-in found (a search from one station to another), bookmarked as the details' menu does
        val search = java.net.URL(backend.url() + "v3/routes?start_location_id=st:48.2120:16.3760&destination_location_id=st:48.2080:16.3720")
            .readText()
        val routeId = Regex("\"id\":\"(route-[^\"]+)\"").find(search)!!.groupValues[1]
        val trip = graph.tripsDataSourceProvider.get().getDepartures(routeId).blockingGet()
        assertTrue(trip.id != routeId)

        // The home lists it; a tap opens the route's details, loaded by the route's id
        val map = started.get().supportFragmentManager.findFragmentByTag("root") as MapFragment
        val title = trip.route.label
        val row = { nodes(map.sheet?.view).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && title in texts(it) } }
        val list = { nodes(map.sheet?.view).firstOrNull { it.config.getOrNull(SemanticsProperties.IndexForKey) != null } }
        LinkStart.await {
            runCatching { list()!!.config[SemanticsActions.ScrollToIndex].action!!(list()!!.config[SemanticsProperties.IndexForKey](trip.id)) }
            row() != null
        }
        // (the details' loading animations run without end: frames come only as the clock moves on)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        (row() ?: throw AssertionError("$title not in ${LinkStart.texts(map.sheet?.view)}")).config[SemanticsActions.OnClick].action!!()
        val deadline = System.currentTimeMillis() + 20_000
        while (("GET /v3/routes/$routeId" !in backend.requests() || (map.sheet as? RouteDetailsFragment)?.view == null) && System.currentTimeMillis() < deadline) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            Thread.sleep(20)
        }
        assertTrue(backend.requests().toString(), "GET /v3/routes/$routeId" in backend.requests() && "GET /v3/routes/${trip.id}" !in backend.requests())
        // The details sheet, opened by the route's id (the stand-in, as a server, knows no route by a trip's id)
        assertTrue("${map.sheet}", map.sheet is RouteDetailsFragment)
        // Its details list the route's sections by their first stops, as the stand-in found them, and no error (its map's
        // end-of-journey label is measured by the device's text bounds: host.TextBounds)
        val details = map.sheet as RouteDetailsFragment
        val sections = org.json.JSONObject(search).getJSONArray("transportation_groups").getJSONObject(0).getJSONArray("routes")
            .getJSONObject(0).also { assertEquals(routeId, it.getString("id")) }.getJSONArray("sections")
        val expected = (0 until sections.length()).map { sections.getJSONObject(it).getJSONArray("stops").getJSONObject(0).getJSONObject("location").getString("name") }
        val headers = {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            val list = details.view?.findViewById<RecyclerView>(app.route.ui.R.id.routeDetail_recyclerView)
            (list?.adapter as? com.airbnb.epoxy.EpoxyControllerAdapter)?.copyOfModels.orEmpty()
                .filterIsInstance<app.chips.SectionHeaderModel>().map { it.section.firstStop?.location?.name }
        }
        LinkStart.await { headers() == expected }
        assertEquals(LinkStart.texts(details.view).toString(), expected, headers())
        assertTrue(LinkStart.texts(details.view).toString(), "Details popup error title" !in LinkStart.texts(details.view))
    }

    @Test
    fun aQuickLinkIsMadeByPickingItsPlaceRenamedReorderedAndDeleted() {
        val started = signedUp()
        LinkStart.open(started, "https://app.example/settings/quicklinks")
        LinkStart.await { "Action new" in shown(started) }
        tap(started, "Action new")
        LinkStart.await { detail(started) != null }

        // The name, then the place row opens the location search; the picked stop is the link's place
        type(detail(started)!!, "Büro")
        tap(started, "Quicklink detail header location")
        LinkStart.await { search(started)?.view != null }
        search(started)!!.viewModel.updateSearchQuery("gasse")
        val stop = { LinkStart.texts(search(started)?.view).firstOrNull { it.endsWith("gasse") } }
        LinkStart.await { stop() != null }
        val place = stop()!!
        tap(started, place)
        LinkStart.await { search(started) == null && place in LinkStart.texts(detail(started)?.view) }
        assertTrue(LinkStart.texts(detail(started)?.view).toString(), place in LinkStart.texts(detail(started)?.view))
        tap(started, "Action save")
        LinkStart.await { detail(started) == null }
        assertTrue(backend.requests().toString(), "POST /user/api/v1/me/quicklinks" in backend.requests())
        // (the detail replaced the list in its sheet, which closes with it: the user opens the quick links again)
        LinkStart.open(started, "https://app.example/settings/quicklinks")
        LinkStart.await { "Büro" in list(started) }
        assertTrue(list(started).toString(), "Büro" in list(started))

        // Renamed: its detail saves and closes
        tap(started, "Büro")
        LinkStart.await { detail(started) != null }
        type(detail(started)!!, "Atelier")
        LinkStart.await { "Action save" in LinkStart.texts(detail(started)?.view) }
        tap(started, "Action save")
        LinkStart.await { detail(started) == null }
        assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("PUT /user/api/v1/me/quicklinks/") })
        LinkStart.open(started, "https://app.example/settings/quicklinks")
        LinkStart.await { "Atelier" in list(started) }
        assertTrue(list(started).toString(), "Atelier" in list(started))

        // Reordered: with a second link (saved as the detail saves one), edit mode's drag moves it above the first, done
        // sends the order; the list opened again loads the stand-in's order
        val links = graph.quickLinkRepositoryProvider.get()
        kotlinx.coroutines.runBlocking {
            val first = links.flow().first { it.value != null }.value!!.data.first()
            links.saveRoute(app.quicklinks.model.QuickLinkValues("Zuhause", first.iconType, first.location))
        }
        val lists = { resumed(started).filterIsInstance<app.dorlenex.QuickLinksFragment>() }
        val order = { LinkStart.texts(lists().lastOrNull()?.view).filter { it == "Atelier" || it == "Zuhause" } }
        LinkStart.await { order() == listOf("Atelier", "Zuhause") }
        views(lists().last().view).first { it.id == app.chips.ViewIds.ivToolbarAction }.performClick()
        LinkStart.await { "Action done2" in list(started) && "Fav places hint" !in list(started) }
        val recycler = views(lists().last().view).filterIsInstance<RecyclerView>()
            .first { r -> (0 until r.itemDecorationCount).any { r.getItemDecorationAt(it) is ItemTouchHelper } }
        val drag = (0 until recycler.itemDecorationCount).map { recycler.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().first()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(drag) as ItemTouchHelper.Callback
        val rows = (0 until recycler.childCount).map { recycler.getChildViewHolder(recycler.getChildAt(it)) }
        val moved = rows.first { "Zuhause" in LinkStart.texts(it.itemView) }
        // (the drag as the list's touch helper runs it: picked up, moved over the first row, dropped)
        assertTrue(callback.getMovementFlags(recycler, moved) != 0)
        callback.onSelectedChanged(moved, ItemTouchHelper.ACTION_STATE_DRAG)
        callback.onMove(recycler, moved, rows.first { "Atelier" in LinkStart.texts(it.itemView) })
        callback.clearView(recycler, moved)
        LinkStart.await { order() == listOf("Zuhause", "Atelier") }
        tap(started, "Action done2")
        LinkStart.await { "POST /user/api/v1/me/quicklinks/reorder" in backend.requests() }
        val loads = { backend.requests().count { it == "GET /user/api/v1/me/quicklinks" } }
        val asked = loads()
        LinkStart.open(started, "https://app.example/settings/quicklinks")
        LinkStart.await { loads() > asked && order() == listOf("Zuhause", "Atelier") }
        assertTrue(backend.requests().toString(), "POST /user/api/v1/me/quicklinks/reorder" in backend.requests() && loads() > asked)
        assertEquals(listOf("Zuhause", "Atelier"), order())

        // Deleted: its detail deletes and closes
        tap(started, "Atelier")
        LinkStart.await { "Quicklink detail action delete" in LinkStart.texts(detail(started)?.view) }
        tap(started, "Quicklink detail action delete")
        LinkStart.await { detail(started) == null }
        assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("DELETE /user/api/v1/me/quicklinks/") })
    }

    @Test
    fun aFlowLeftOpenShowsInTheHomesBannerAndResumes() {
        // At a place whose shop promotes its tickets on the home
        System.setProperty("start.location", "48.2,16.37")
        val app = RuntimeEnvironment.getApplication()
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val first = LinkStart.launch().also { main = it }
        LinkStart.await { "GET /v1/tickets" in backend.requests() }
        // The home's promoted ticket (its product names no provider) opens its flow, which is left
        val home = { (first.get().supportFragmentManager.findFragmentByTag("root") as MapFragment).sheet?.view }
        LinkStart.await {
            runCatching { nodes(home()).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!(5) }
            nodes(home()).any { "Single" in texts(it) }
        }
        generateSequence(nodes(home()).last { "Single" in texts(it) }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        var flow: android.content.Intent? = null
        LinkStart.await {
            flow = generateSequence { org.robolectric.Shadows.shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == at.mobility.ticketing_flow.TicketingFlowContainerActivity::class.java.name }
            flow != null
        }
        val opened = org.robolectric.Robolectric.buildActivity(at.mobility.ticketing_flow.TicketingFlowContainerActivity::class.java, flow!!).setup()
        LinkStart.await { "POST /v1/flow" in backend.requests() }
        opened.pause().stop().destroy()
        first.pause().stop().destroy()

        // A new start: the stashed flow's banner, whose tap opens the flow again
        val started = LinkStart.launch().also { main = it }
        val shown = { LinkStart.fragments(started.get().supportFragmentManager).flatMap { LinkStart.texts(it.view) } }
        val banner = "Stash banner title"
        LinkStart.await { shown().any { banner in it } }
        assertTrue(shown().toString() + backend.requests(), shown().any { banner in it })
        // its subtitle names the flow's transport mode, the catalogue's label of the public ticket's (the bus)
        assertTrue(shown().toString(), "Stash banner subtitle Bus" in shown())
        val map = started.get().supportFragmentManager.findFragmentByTag("root") as MapFragment
        generateSequence(nodes(map.sheet?.view).last { n -> texts(n).any { banner in it } }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        val resumed = mutableListOf<String?>()
        LinkStart.await {
            resumed += generateSequence { org.robolectric.Shadows.shadowOf(app).nextStartedActivity }.map { it.component?.className }
            at.mobility.ticketing_flow.TicketingFlowContainerActivity::class.java.name in resumed
        }
        assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("GET /v1/flow/flow-") })
        assertTrue(resumed.toString(), at.mobility.ticketing_flow.TicketingFlowContainerActivity::class.java.name in resumed)
    }

    private fun resumed(started: ActivityController<MainActivity>): List<Fragment> =
        LinkStart.fragments(started.get().supportFragmentManager).filter { it.isResumed }

    private fun detail(started: ActivityController<MainActivity>) = resumed(started).filterIsInstance<QuickLinkDetailFragment>().lastOrNull()

    private fun search(started: ActivityController<MainActivity>) = resumed(started).filterIsInstance<LocationSearchFragment>().lastOrNull()

    private fun shown(started: ActivityController<MainActivity>) = resumed(started).flatMap { LinkStart.texts(it.view) }

    /** The quick links list's texts. */
    private fun list(started: ActivityController<MainActivity>) =
        resumed(started).filterIsInstance<app.dorlenex.QuickLinksFragment>().flatMap { LinkStart.texts(it.view) }

    /** Types [text] into the screen's name field. */
    private fun type(fragment: Fragment, text: String) {
        views(fragment.view).filterIsInstance<EditText>().first().setText(text)
        LinkStart.await { true }
    }

    /** Taps [label] on the newest screen that shows it: its clickable view, or the compose node that holds it. */
    private fun tap(started: ActivityController<MainActivity>, label: String) {
        LinkStart.await { label in shown(started) }
        val screen = resumed(started).lastOrNull { label in LinkStart.texts(it.view) && it !is androidx.fragment.app.DialogFragment }
            ?: throw AssertionError("$label not in ${resumed(started).map { it.javaClass.simpleName + LinkStart.texts(it.view) }}")
        var view: View? = views(screen.view).filterIsInstance<TextView>().lastOrNull { it.text.toString() == label }
        while (view != null && !view.isClickable) view = view.parent as? View
        if (view != null) view.performClick()
        else generateSequence(nodes(screen.view).last { label in texts(it) }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        repeat(5) { LinkStart.await { true }; org.robolectric.shadows.ShadowLooper.idleMainLooper() }
    }

    private fun views(view: View?): List<View> = when (view) {
        is ViewGroup -> listOf<View>(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        null -> emptyList()
        else -> listOf(view)
    }

    private fun nodes(view: View?): List<SemanticsNode> =
        views(view).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode): List<String> =
        nodes(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
