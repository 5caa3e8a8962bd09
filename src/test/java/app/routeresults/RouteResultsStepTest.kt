/*
 * Hosts RouteResultsStep's FlowFragment in a bare Hilt-backed activity and replaces its view model
 * factory on attach, so the view model searches through a RouteRepository whose API points at a
 * MockWebServer. The enqueued answer holds one route. The test steps the paused Choreographer one
 * 16 ms frame at a time and gathers the text of every Compose semantics tree under the fragment's
 * view until the route's title shows. It then checks the request path and that both title and
 * subtitle were rendered.
 */
package app.routeresults

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.content.Context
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
import app.route.ui.RouteResultsStep
import app.routing.BatchRouteLoader
import app.routing.GroupLoadMoreAction
import app.routing.RouteOfferRepository
import app.routing.RouteRepository
import app.routing.RouteRepository2
import app.routing.RouteSearchAction
import app.session.FakeAndroidKeyStore
import app.ticketing.JsonUtil
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.net.InetAddress
import java.time.Duration
import java.time.ZonedDateTime
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The route results step (RouteResultsStep opens FlowFragment): its view model searches the step's parameters
 * through the routing repository, and the list shows the routes found.
 */
@RunWith(RobolectricTestRunner::class)
class RouteResultsStepTest {
    /** A screen of the app's activity scope. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * Holds the manager that supplies the activity component to fragments attached here.
         */
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * Bound to the mock server; every helper the route repository is built from below shares this
     * one API.
     */
    private val api = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()
        .create(RouteApi::class.java)

    @After
    fun stop() {
        server.shutdown()
        // Unpauses the Choreographer so later tests do not start with frames held back.
        ShadowChoreographer.setPaused(false)
        FakeAndroidKeyStore.uninstall()
    }

    /**
     * Collects every Text semantics value of the node and then, depth first, of all its children.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /**
     * Finds each Compose root in the view tree: a view that is a ViewRootForTest is returned
     * alone, otherwise its children are searched, and a plain view that is not a group yields
     * none.
     */
    private fun roots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }.orEmpty()

    @Test
    fun theStepShowsTheRoutesFound() {
        FakeAndroidKeyStore.install()
        // One public group with one route; the assertions look for its title and subtitle.
        server.enqueue(MockResponse().setBody("""{"custom_mobility_profile": false,
            "transportation_groups": [{"group": "public", "routes": [{"id": "r1", "distance": 900, "duration": 30,
            "transfers": 0, "type": ["bus"], "indicators": [], "sections": [], "title": "Westbahnhof", "subtitle": "via Gürtel"}]}]}"""))
        val parameters = RouteSearchParameters(SearchPoint(Coordinate(48.2, 16.37), false, null), SearchPoint(Coordinate(48.21, 16.4), false, null),
            RouteSearchParameters.TimeMode.DEPARTURE, ZonedDateTime.parse("2024-03-01T08:00:00+01:00"))
        // The loading animations run without end: frames come only as the clock moves on.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // Every action in the repository calls the same mock-backed API, and SubjectHolder is new
        // for this test.
        val routes = RouteRepository(RouteRepository2(api), RouteOfferRepository(), BatchRouteLoader(api),
            RouteSearchAction(api), GroupLoadMoreAction(api), SubjectHolder())
        // The screen is injected on attach; its routing repository is pointed at the test server before the screen
        // makes its view model.
        host.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                // The fragment's generated component leads to the app component, which supplies
                // every other dependency of the view model, so only the routes repository differs
                // from the app's own.
                val app = ((f as FlowFragment).generatedComponent() as DaggerAppComponent.FragmentCImpl).appComponentImpl
                f.factory = RouteResultsViewModel.Factory { step, index, executor ->
                    RouteResultsViewModel(step, index, executor, routes, app.remoteConfigRepositoryProvider.get(), app.analyticsProvider.get(),
                        app.ratingFlowHostProvider.get(), app.flowProviderProvider.get(), SystemProvider(app.context),
                        app.flowSettingsProvider.get(), app.appPreferencesProvider.get(), app.brandingZonesManagerProvider.get())
                }
            }
        }, false)

        // Index 0 is the step's position. commitNow attaches the fragment synchronously, so the
        // factory is replaced before the fragment's view model is made.
        val fragment = RouteResultsStep(parameters, 0).fragment as FlowFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        var shown = emptyList<String>()
        // Up to 100 passes, each advancing the looper one 16 ms frame and rereading all texts; the
        // loop ends as soon as the title appears.
        for (attempt in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            shown = roots(fragment.requireView()).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
            if ("Westbahnhof" in shown) break
            Thread.sleep(20)
        }
        // takeRequest waits at most 5 s and returns null if no request came, which makes the path
        // comparison fail.
        assertEquals("/v3/routes", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)?.requestUrl?.encodedPath)
        assertTrue(shown.toString(), "Westbahnhof" in shown)
        assertTrue(shown.toString(), "via Gürtel" in shown)
    }
}
