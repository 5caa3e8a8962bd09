/*
 * Robolectric tests drive the route search screen that a ParametersStep opens, against a local
 * MockWebServer. Each test queues canned JSON, starts a Host activity and adds the search
 * fragment. It then points the fragment's routing API at the server, calls the screen's search and
 * selection methods, and pumps the main looper until the expected state shows. The Host keeps step
 * results by request key for the assertions. The last test also injects a hand-built route
 * repository into the results view model and reads the shown texts from Compose semantics trees;
 * the server, choreographer and fake key store are reset after every test.
 */
package app.routesearch

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.device.SystemProvider
import app.di2.DaggerAppComponent
import app.loading.SubjectHolder
import app.model.Coordinate
import app.model.RouteSearchParameters
import app.model.SearchPoint
import app.retrofit.converter.ConverterFactoryKt
import app.route.api.RouteApi
import app.route.ui.ParametersStep
import app.routeresults.FlowFragment
import app.routeresults.RouteResultsViewModel
import app.routing.BatchRouteLoader
import app.routing.GroupLoadMoreAction
import app.routing.RouteOfferRepository
import app.routing.RouteRepository
import app.routing.RouteRepository2
import app.routing.RouteSearchAction
import app.routing3.RoutingApi
import app.session.FakeAndroidKeyStore
import app.ticketing.JsonUtil
import at.mobility.ui.widget.FlowSequenceFragmentKt
import at.mobility.ui.widget.ResultHost
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.net.InetAddress
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * A route search step (ParametersStep) shows the route search: a place its search field finds
 * becomes the destination, and the parameters with it go back as the step's result.
 */
@RunWith(RobolectricTestRunner::class)
class RouteSearchStepTest {
    /** A screen of the app's activity scope that takes its steps' results. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any>, ResultHost {
        /**
         * The activity's Hilt component is built on demand by this manager; generatedComponent
         * hands it out so fragments injected inside this activity can reach the graph.
         */
        private val components = ActivityComponentManager(this)
        /**
         * Keyed by request key: a later result under the same key replaces the earlier one, and
         * null results are stored as well.
         */
        val results = mutableMapOf<String, Any?>()

        override fun generatedComponent(): Any = components.generatedComponent()
        /**
         * These callbacks do nothing, so setResultValue is the only one that leaves a trace the
         * tests can read.
         */
        override fun setResultBundle(requestKey: String, result: Bundle) {}
        override fun dismiss() {}
        override fun onFlowBack() {}
        override fun setResultValue(requestKey: String, result: Any?) {
            results[requestKey] = result
        }
        override fun onFlowFinished() {}
    }

    /**
     * Port 0 lets the system pick a free loopback port; server.url("/") then carries that port,
     * and queued responses answer requests in the order they arrive.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    /**
     * Runs after every test, failed ones too: stops the server, unpauses the choreographer that
     * the last test pauses, and removes the fake key store each test installs first.
     */
    @After
    fun stop() {
        server.shutdown()
        ShadowChoreographer.setPaused(false)
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun aFoundPlaceBecomesTheDestinationAndTheParametersAreTheStepsResult() {
        FakeAndroidKeyStore.install()
        // This one queued response answers the first request, a location search with one station
        // hit, id w1.
        server.enqueue(MockResponse().setBody(
            """{"data": [{"id": "w1", "name": "Wien Westbahnhof", "type": "station"}]}"""))
        // setup() moves the activity through create, start and resume, so the fragment manager can
        // commit at once.
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val step = ParametersStep(RouteSearchParameters.getDefault(), true)
        // The request key "route_search" is where the Host stores the step's result, read back
        // after the selection.
        val search = FlowSequenceFragmentKt.withRequestKey(step.fragment, "route_search") as RouteSearchFragment
        // The sheet's view needs the app's action view model, which is not in the build yet: the search is
        // driven through the screen's own calls.
        runCatching { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, search).commitNow() }
        // The field must be injected even when the commit inside runCatching throws; it is then
        // replaced so requests go to the test server.
        assertNotNull(search.routingApi)
        search.routingApi = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
            .build().create(RoutingApi::class.java)

        search.search("Westbahnhof")
        // Each round advances the main looper clock by 20 ms to run posted work, then sleeps 50 ms
        // so the server's answer can arrive; after 100 rounds the assertions run anyway.
        for (attempt in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (search.places.isNotEmpty()) break
            Thread.sleep(50)
        }
        // takeRequest gives the first recorded request, showing the query was sent unchanged on
        // the locations path.
        assertEquals("/routing/api/v2/locations?query=Westbahnhof", server.takeRequest().path)
        assertEquals(listOf("Wien Westbahnhof"), search.places.map { it.name })

        // single() fails if more than one place came back; selecting the place both sets the
        // destination and reports the result.
        search.selectPlace(search.places.single())
        val result = activity.results["route_search"] as RouteSearchParameters
        assertEquals("w1", result.destination.locationId)
        // The start is untouched by picking a destination.
        assertEquals(RouteSearchParameters.getDefault().start, result.start)
        assertEquals(result, search.currentParameters)
    }

    @Test
    fun theStartIsPickedByNameAndPickedPlacesAndTheCurrentLocationAreOffered() {
        FakeAndroidKeyStore.install()
        server.enqueue(MockResponse().setBody("""{"data": [{"id": "k1", "name": "Karlsplatz", "type": "station"}]}"""))
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // No request key is set here, so this test reads the fragment's own state instead of the
        // Host's results.
        val search = ParametersStep(RouteSearchParameters.getDefault(), true).fragment as RouteSearchFragment
        runCatching { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, search).commitNow() }
        search.routingApi = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
            .build().create(RoutingApi::class.java)

        // A tap on the start: the place found next becomes the start.
        search.pickingStart = true
        search.search("Karlsplatz")
        for (attempt in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (search.places.isNotEmpty()) break
            Thread.sleep(50)
        }
        // Because pickingStart was set, this place becomes the start, not the destination.
        search.selectPlace(search.places.single())
        assertEquals("k1", search.currentParameters.start.locationId)
        // The picked place is offered again before the next search, with the current location.
        for (attempt in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (search.history.isNotEmpty()) break
            Thread.sleep(20)
        }
        assertEquals(listOf("Karlsplatz"), search.history.map { it.name })
        // Picking the current location sets the destination; the start chosen before stays.
        search.selectCurrentLocation()
        assertTrue(search.currentParameters.destination.isUserLocation)
        assertEquals("k1", search.currentParameters.start.locationId)
    }

    /**
     * Collects texts depth first, a node's own texts before its children's; a node without a Text
     * property adds nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /**
     * A view that is a ViewRootForTest is taken as it is, without looking inside; other view
     * groups are searched child by child in order, and any other view yields nothing.
     */
    private fun roots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }.orEmpty()

    @Test
    fun aPickedPlaceShowsTheRouteResultsBelowTheSearch() {
        FakeAndroidKeyStore.install()
        server.enqueue(MockResponse().setBody(
            """{"data": [{"id": "w1", "name": "Wien Westbahnhof", "type": "station"}]}"""))
        // The second response answers the routes request with one public group holding route r1,
        // whose title is what the test looks for on screen.
        server.enqueue(MockResponse().setBody("""{"custom_mobility_profile": false,
            "transportation_groups": [{"group": "public", "routes": [{"id": "r1", "distance": 900, "duration": 30,
            "transfers": 0, "type": ["bus"], "indicators": [], "sections": [], "title": "Westbahnhof", "subtitle": "via Gürtel"}]}]}"""))
        // One Retrofit serves both APIs, so the two queued responses go out in order: locations
        // first, routes second.
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
            .build()
        val api = retrofit.create(RouteApi::class.java)
        // The repository is wired to the test server's API and handed to the results view model
        // below.
        val routes = RouteRepository(RouteRepository2(api), RouteOfferRepository(), BatchRouteLoader(api),
            RouteSearchAction(api), GroupLoadMoreAction(api), SubjectHolder())
        // The loading animations run without end: frames come only as the clock moves on.
        ShadowChoreographer.setPaused(true)
        // With frames paused, a frame runs only when the looper clock moves on; a 16 ms delay
        // gives about one frame per 16 ms idle step.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // The results' routing repository is pointed at the test server before they make their view model.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f !is FlowFragment) return
                // The generated fragment component exposes the app component, whose providers
                // supply every other view model argument unchanged.
                val app = (f.generatedComponent() as DaggerAppComponent.FragmentCImpl).appComponentImpl
                f.factory = RouteResultsViewModel.Factory { step, index, executor ->
                    RouteResultsViewModel(step, index, executor, routes, app.remoteConfigRepositoryProvider.get(), app.analyticsProvider.get(),
                        app.ratingFlowHostProvider.get(), app.flowProviderProvider.get(), SystemProvider(app.context),
                        app.flowSettingsProvider.get(), app.appPreferencesProvider.get(), app.brandingZonesManagerProvider.get())
                }
            }
        }, true)
        // The start is a fixed coordinate, so both ends of the route are set once a destination is
        // picked.
        val start = SearchPoint(Coordinate(48.2, 16.37), false, null)
        val search = ParametersStep(RouteSearchParameters.getDefault().copy(start, null, RouteSearchParameters.TimeMode.DEPARTURE, null), true)
            .fragment as RouteSearchFragment
        // This commit is not wrapped, so a failure here fails the test.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, search).commitNow()
        search.routingApi = retrofit.create(RoutingApi::class.java)

        search.search("Westbahnhof")
        for (attempt in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (search.places.isNotEmpty()) break
            Thread.sleep(20)
        }
        search.selectPlace(search.places.single())
        var shown = emptyList<String>()
        // Each round looks for the single FlowFragment child and gathers the texts of every
        // Compose root in its view; the list stays empty until that fragment exists and has drawn.
        for (attempt in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            val results = search.childFragmentManager.fragments.filterIsInstance<FlowFragment>().singleOrNull()?.view
            shown = results?.let(::roots).orEmpty().flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
            if ("Westbahnhof" in shown) break
            Thread.sleep(20)
        }
        // On failure, the message lists the texts that were shown.
        assertTrue(shown.toString(), "Westbahnhof" in shown)
    }
}
