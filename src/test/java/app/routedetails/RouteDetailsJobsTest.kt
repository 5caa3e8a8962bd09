/*
 * Runs the whole app under Robolectric against a MockWebServer whose dispatcher answers the
 * registration, user, route, trip-list, trip-save and trip-delete paths and records every request
 * as "METHOD path". Each test launches MainActivity from the launcher intent, opens route t1
 * through the map fragment and waits on the presenter's state by idling the main looper in a
 * polling loop. The tests then read the Epoxy models of the details list, click actions in the
 * menu dialog or invoke the offers banner, and check the started intents and the recorded
 * requests.
 */
package app.routedetails

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.chips.SectionHeaderModel
import app.di2.DaggerAppComponent
import app.flowstep2.FlowStepFragment
import app.locationsearch.presenter.MapFragment
import app.offer.OfferModelImpl
import app.session.FakeAndroidKeyStore
import app.ui.models.IntermediateStopModel
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.ui.screens.MainActivity
import at.mobility.ui.widget.ActionButtonView
import com.airbnb.epoxy.EpoxyModel
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A route opened on the map home from the start (the launcher intent; the route's id as a trip or a result hands
 * it to MapFragment.onQueryChanged): its details list its sections and, opened, a section's stops; its menu exports
 * it to the calendar, shares its link, saves it as a trip and deletes the trip; its offers open the offer selection
 * over the routes the details loaded, whose bookable offer opens the ticketing flow.
 */
@RunWith(RobolectricTestRunner::class)
class RouteDetailsJobsTest {
    /**
     * Port 0 lets the system choose a free port. The server starts while the test instance is
     * built, before backend() sets its dispatcher.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }
    /**
     * Written from the server's dispatcher thread and read from the test thread, so every access
     * goes through synchronized(asked).
     */
    private val asked = mutableListOf<String>()

    /**
     * Route t1 has three sections: a walk, tram 18 with Matzleinsdorfer Platz as its only stop
     * between its ends, and bus 10A. Its two offers cover the sections at indices 1 and 2. Only
     * the first carries an action, matching the [true, false] bookable check in the offer test.
     */
    private val route = """{"route": {"id": "t1", "distance": 2100, "duration": 25, "transfers": 0, "type": ["public"], "indicators": [],
        "sections": [
          {"duration": 5, "distance": 400, "type": ["walk"], "stops": [
            {"departure": {"planned": "2030-12-16T08:15:00+01:00"}, "location": {"id": "a", "name": "Mariahilfer Strasse 1", "type": "address"}},
            {"arrival": {"planned": "2030-12-16T08:20:00+01:00"}, "location": {"id": "k", "name": "Karlsplatz", "type": "station"}}]},
          {"duration": 20, "distance": 1700, "type": ["tram"], "transport": {"line": "18", "direction": "Westbahnhof"}, "stops": [
            {"departure": {"planned": "2030-12-16T08:20:00+01:00"}, "location": {"id": "k", "name": "Karlsplatz", "type": "station"}, "platform": "2"},
            {"arrival": {"planned": "2030-12-16T08:30:00+01:00"}, "departure": {"planned": "2030-12-16T08:31:00+01:00"}, "location": {"id": "m", "name": "Matzleinsdorfer Platz", "type": "station"}},
            {"arrival": {"planned": "2030-12-16T08:40:00+01:00"}, "location": {"id": "w", "name": "Wien Westbahnhof", "type": "station"}}]},
          {"duration": 10, "distance": 2000, "type": ["bus"], "transport": {"line": "10A", "direction": "Schoenbrunn"}, "stops": [
            {"departure": {"planned": "2030-12-16T08:45:00+01:00"}, "location": {"id": "w", "name": "Wien Westbahnhof", "type": "station"}},
            {"arrival": {"planned": "2030-12-16T08:55:00+01:00"}, "location": {"id": "s", "name": "Schoenbrunn", "type": "station"}}]}],
        "offers": [{"route_id": "t1", "name": "Single ticket", "price": {"amount": 2.4, "estimated": false}, "sections": [1],
          "actions": [{"flow": {"title": "Buy ticket", "asset_id": "ticket", "data": {}}}]},
          {"route_id": "t1", "name": "Bus ticket", "price": {"amount": 1.8, "estimated": true}, "sections": [2], "actions": []}]}}"""

    /**
     * The body returned when the route is bookmarked; its id trip-1 is the one the delete path
     * below ends in.
     */
    private val trip = """{"data": {"id": "trip-1", "journey_id": "t1", "owner_id": "u1", "travel_type": "single", "status": "active",
        "route": {"label": "Work", "start": {"datetime": "2030-12-16T08:15:00+01:00", "name": "Mariahilfer Strasse 1"},
        "destination": {"datetime": "2030-12-16T08:40:00+01:00", "name": "Wien Westbahnhof"}}}}"""

    @Before
    fun backend() {
        // The fake key store goes in before any app code runs in the test and is removed again in
        // stop().
        FakeAndroidKeyStore.install()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                synchronized(asked) { asked += "${request.method} ${request.path}" }
                // Paths are compared whole, query string included, so the trip list answers only
                // for days_limit=30&archive=false; any other path gets a 404.
                return when (request.path) {
                    "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                    "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                    "/user/api/v1/me" -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false," +
                        "\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\",\"account_type\":\"registered\"}}")
                    "/v3/routes/t1" -> MockResponse().setBody(route)
                    "/compose/api/v3/me/trips?days_limit=30&archive=false" -> MockResponse().setBody("""{"data":{"days":[]},"list":{}}""")
                    "/routing/api/v1/me/trips" -> MockResponse().setBody(trip)
                    "/routing/api/v1/me/trips/trip-1" -> MockResponse().setBody("{\"status\":\"ok\"}")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // Points the app's preferences at the mock server's root. This must precede building the
        // activity, which holds because the lazy activity property is first read inside a test,
        // after backend() has run.
        val graph = (RuntimeEnvironment.getApplication() as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
        graph.appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
    }

    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    /**
     * Polls the condition for up to 30 s, idling the main looper each pass so posted work runs and
     * sleeping 20 ms so network threads can progress. The final assertTrue fails the test if the
     * deadline passed first.
     */
    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /**
     * Lazy, so each test builds its activity only after backend() has set the base URL; setup()
     * takes it through its start-up lifecycle until it is visible.
     */
    private val activity by lazy {
        val context = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup().get()
    }

    /** The details of route t1 on the map home, loaded. */
    private fun openRoute(): RouteDetailsFragment {
        // The map home is registered under the tag "root". Handing it t1 as a query makes its
        // sheet the route details fragment, which then loads the route asynchronously.
        val map = activity.supportFragmentManager.findFragmentByTag("root") as MapFragment
        map.onQueryChanged("t1", false)
        val sheet = map.sheet as RouteDetailsFragment
        await { sheet.presenter.state.route != null }
        return sheet
    }

    /**
     * Idles the looper first so pending model builds are applied, then copies the current models
     * out of the list's Epoxy adapter.
     */
    private fun RouteDetailsFragment.models(): List<EpoxyModel<*>> {
        shadowOf(Looper.getMainLooper()).idle()
        val list = requireView().findViewById<RecyclerView>(app.route.ui.R.id.routeDetail_recyclerView)!!
        return (list.adapter as com.airbnb.epoxy.EpoxyControllerAdapter).copyOfModels
    }

    @Test
    fun aRouteListsItsSectionsAndAnOpenedSectionItsStops() {
        val sheet = openRoute()
        val headers = sheet.models().filterIsInstance<SectionHeaderModel>()
        // One header per section, named by the section's first stop, and no intermediate stops
        // while every section is collapsed.
        assertEquals(listOf("Mariahilfer Strasse 1", "Karlsplatz", "Wien Westbahnhof"), headers.map { it.section.firstStop!!.location!!.name })
        assertEquals(emptyList<Any>(), sheet.models().filterIsInstance<IntermediateStopModel>())

        // Opening the tram section (its header's more button) lists the stop between its ends.
        headers[1].sectionExpandedCallback.onFieldChanged(headers[1].section, headers[1].uniqueId)
        // Only the tram's middle stop appears; its first and last stops are not among the
        // intermediate stops.
        assertEquals(listOf("Matzleinsdorfer Platz"), sheet.models().filterIsInstance<IntermediateStopModel>().map { it.stop!!.location!!.name })
    }

    /**
     * Waits until the menu holds an item whose title resource matches, opens the menu dialog, and
     * returns the container of the one action button whose label equals the resolved string.
     * single() fails if no button or more than one matches.
     */
    private fun menuItem(sheet: RouteDetailsFragment, title: Int): View {
        // The bookmark item waits for the account's trips.
        await { sheet.presenter.menu.buildMenuItems().any { (it.description as? app.ticketing.Text.ResourceTitle)?.stringRes == title } }
        sheet.presenter.trackMenuOpened()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(app.resources.IdResources.actions_container)!!
        val text = sheet.getString(title)
        return (0 until menu.childCount).map { menu.getChildAt(it) as ActionButtonView }
            .single { it.binding.componentLabel.text.toString() == text }.binding.container
    }

    @Test
    fun theMenuExportsTheRouteToTheCalendarSharesItsLinkAndSavesAndDeletesItsTrip() {
        // A calendar app is installed.
        val calendar = ComponentName("calendar.app", "calendar.app.Calendar")
        // Registers an activity accepting ACTION_INSERT on content URIs of the calendar authority,
        // so an insert into the calendar provider resolves to an activity.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).run {
            addActivityIfNotPresent(calendar)
            addIntentFilterForActivity(calendar, IntentFilter(Intent.ACTION_INSERT).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("content")
                addDataAuthority(CalendarContract.AUTHORITY, null)
            })
        }
        val sheet = openRoute()

        menuItem(sheet, app.resources2.StringResourceIds.route_details_menu_action_add_to_calendar).performClick()
        await { sheet.presenter.state.route != null }
        // nextStartedActivity removes and returns the oldest intent the activity started, so each
        // read here consumes one intent.
        val event = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, event.action)
        assertEquals("Mariahilfer Strasse 1", event.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
        assertTrue(event.getStringExtra(CalendarContract.Events.DESCRIPTION)!!.contains("Wien Westbahnhof"))

        menuItem(sheet, app.resources2.StringResourceIds.action_share_route).performClick()
        // The started intent holds the share intent in its EXTRA_INTENT extra, as a chooser intent
        // does.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/routes/t1"))

        // The menu offers the bookmark once the stored trips were read (before that it leaves the item out)
        await { sheet.presenter.menu.loadingState.value == at.mobility.routing.ui.BookmarkLoadingState.LOADED_NOT_BOOKMARKED }
        menuItem(sheet, app.resources2.StringResourceIds.route_details_menu_action_bookmark).performClick()
        // The bookmark is checked through the request log rather than the screen: the POST to the
        // trips path must have reached the server.
        await { synchronized(asked) { "POST /routing/api/v1/me/trips" in asked } }
        // The stored trip makes the menu's item the unbookmark, which deletes the trip.
        menuItem(sheet, app.resources2.StringResourceIds.route_details_menu_action_unbookmark).performClick()
        await { synchronized(asked) { "DELETE /routing/api/v1/me/trips/trip-1" in asked } }
        // After the delete the test expects the menu back in the not-bookmarked state.
        await { sheet.presenter.menu.loadingState.value == at.mobility.routing.ui.BookmarkLoadingState.LOADED_NOT_BOOKMARKED }
    }

    /**
     * Searches depth first through child fragment managers for a FlowStepFragment, checking the
     * fragment itself before its children.
     */
    private fun Fragment.flowStep(): FlowStepFragment? =
        this as? FlowStepFragment ?: childFragmentManager.fragments.firstNotNullOfOrNull { it.flowStep() }

    @Test
    fun theRoutesOffersOpenTheOfferSelectionOverTheLoadedRoute() {
        val sheet = openRoute()
        // The offers banner's button.
        val banner = sheet.models().single { it.id() == com.airbnb.epoxy.IdUtils.hashString64Bit("route_offers") }
        @Suppress("UNCHECKED_CAST")
        ((banner as com.airbnb.epoxy.ComposeEpoxyModel).keys[3] as () -> Unit)()
        shadowOf(Looper.getMainLooper()).idle()

        val offers = activity.supportFragmentManager.fragments.firstNotNullOf { it.flowStep() }
        await { offers.viewModel.route != null }
        // Builds an Epoxy controller straight over the offer view model and forces a model build,
        // so the offer models can be read without the screen's own list.
        val controller = app.ui.models.createController(offers.viewModel)
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        // The expected order follows the route's offers: the first, with a flow action, is
        // bookable and the second, with no actions, is not.
        assertEquals(listOf(true, false), controller.adapter.copyOfModels.filterIsInstance<OfferModelImpl>().map { it.isBookable })
        // The offer screen took the route the details loaded.
        assertEquals(1, synchronized(asked) { asked.count { it == "GET /v3/routes/t1" } })
        // Its bookable offer's action opens the ticketing flow
        controller.adapter.copyOfModels.filterIsInstance<OfferModelImpl>().first { it.isBookable }.getAction().invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // The ticketing flow opens as a separate activity, identified by its class name.
        assertEquals(at.mobility.ticketing_flow.TicketingFlowContainerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
