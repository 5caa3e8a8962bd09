package app.locationpicker

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.di2.DaggerAppComponent
import app.model.Coordinate
import app.resources2.DrawableIds
import app.session.FakeAndroidKeyStore
import app.ticketing.ImageExtensionsKt
import at.mobility.ui.widget.ActionItemView
import at.mobility.imobility.IMobilityApp
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import java.net.InetAddress
import kotlin.math.roundToInt
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import partner.PartnerActionExecutor

/**
 * The location picker as the map opens it: attached to a screen of the app, its Hilt base has the
 * fragment component fill its view-model factory, whose view model asks the backend for the area's
 * services at the pin, and its map for the tariff zones of the picker's provider. (The picker's
 * onCreate next asks for the action view model, which the graph can't make yet; the view model is
 * then made with the injected factory.)
 */
@RunWith(RobolectricTestRunner::class)
class LocationPickerGraphTest {
    /** A screen of the app's activity scope. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }

    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun thePinnedPlaceIsAskedForItsServices() {
        FakeAndroidKeyStore.install()
        val asked = mutableListOf<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                "/user/api/v1/me" -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
                else -> {
                    if (request.path!!.contains("services") || request.path!!.contains("zones")) synchronized(asked) { asked += request.path!! }
                    MockResponse().setResponseCode(404)
                }
            }
        }
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val picker = LocationPickerFragment()

        runCatching { host.supportFragmentManager.beginTransaction().add(android.R.id.content, picker).commitNow() }
        val viewModel = picker.viewModelFactory.create(proxy<PartnerActionExecutor>())
        viewModel.processIntents(picker.dataProviderCallbacks())
        picker.updateCoordinate(Coordinate(48.2, 16.37))

        val deadline = System.currentTimeMillis() + 10_000
        while (synchronized(asked) { asked.none { it.contains("services") } || asked.none { it.startsWith("/v1/zones") } } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The map asks for the tariff zones (it keeps those of the picker's provider).
        assertEquals(true, synchronized(asked) { asked.any { it.startsWith("/v1/zones") } })
        val path = synchronized(asked) { asked.firstOrNull { it.contains("services") } }.orEmpty()
        assertEquals("/v2/services", path.substringBefore('?'))
        assertEquals(true, path.contains("48.2"))
    }

    /** The picker's header given an image (an error's) lays its icon out at the image size. */
    @Test
    fun theHeadersImageIsLaidOutAtTheImageSize() {
        val header = ActionItemView(Robolectric.buildActivity(Host::class.java).setup().get())
        header.setImage(ImageExtensionsKt.resourceImage(DrawableIds.tertiary_info, 0))
        assertEquals(header.imageWidth.interpolate(0f).roundToInt(), header.binding.icon.layoutParams.width)
    }
}
