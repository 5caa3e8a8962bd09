package app.routesearch

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.model.RouteSearchParameters
import app.retrofit.converter.ConverterFactoryKt
import app.route.ui.ParametersStep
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * A route search step (ParametersStep) shows the route search: a place its search field finds
 * becomes the destination, and the parameters with it go back as the step's result.
 */
@RunWith(RobolectricTestRunner::class)
class RouteSearchStepTest {
    /** A screen of the app's activity scope that takes its steps' results. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any>, ResultHost {
        private val components = ActivityComponentManager(this)
        val results = mutableMapOf<String, Any?>()

        override fun generatedComponent(): Any = components.generatedComponent()
        override fun setResultBundle(requestKey: String, result: Bundle) {}
        override fun dismiss() {}
        override fun onFlowBack() {}
        override fun setResultValue(requestKey: String, result: Any?) {
            results[requestKey] = result
        }
        override fun onFlowFinished() {}
    }

    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun aFoundPlaceBecomesTheDestinationAndTheParametersAreTheStepsResult() {
        FakeAndroidKeyStore.install()
        server.enqueue(MockResponse().setBody(
            """{"data": [{"id": "w1", "name": "Wien Westbahnhof", "type": "station"}]}"""))
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val step = ParametersStep(RouteSearchParameters.getDefault(), true)
        val search = FlowSequenceFragmentKt.withRequestKey(step.fragment, "route_search") as RouteSearchFragment
        // The sheet's view needs the app's action view model, which is not in the build yet: the search is
        // driven through the screen's own calls.
        runCatching { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, search).commitNow() }
        assertNotNull(search.routingApi)
        search.routingApi = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
            .build().create(RoutingApi::class.java)

        search.search("Westbahnhof")
        for (attempt in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (search.places.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals("/routing/api/v2/locations?query=Westbahnhof", server.takeRequest().path)
        assertEquals(listOf("Wien Westbahnhof"), search.places.map { it.name })

        search.selectPlace(search.places.single())
        val result = activity.results["route_search"] as RouteSearchParameters
        assertEquals("w1", result.destination.locationId)
        assertEquals(RouteSearchParameters.getDefault().start, result.start)
        assertEquals(result, search.currentParameters)
    }
}
