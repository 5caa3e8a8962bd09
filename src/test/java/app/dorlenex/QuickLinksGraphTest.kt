/*
 * Builds the quick link list and detail fragments from DefaultScreen and QuickLinkScreen. Each
 * fragment is injected through a fragment component built from Host's activity component. The
 * app's base URL is pointed at a local MockWebServer, whose dispatcher answers registration,
 * token, user and quick link requests and records every PUT. The test then drives the detail's
 * view model: it selects the WORK icon, invokes the primary action, and polls the event bus until
 * CancelStep arrives. Finally it checks that exactly one PUT carried the edited link.
 */
package app.dorlenex

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.di2.DaggerAppComponent
import app.flow5.FlowEvent
import app.model.Location2
import app.partner.PartnerActionExecutor
import app.quicklink.IconType
import app.quicklinks.model.QuickLink
import app.quicklinks4.DefaultScreen
import app.quicklinks4.QuickLinkScreen
import app.session.FakeAndroidKeyStore
import app.ticketing.JsonUtil
import at.mobility.core.data.remote.AddressType
import at.mobility.imobility.IMobilityApp
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import hilt.QuickLinkDetailFragment
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.util.Date
import kotlinx.serialization.KSerializer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The quick link steps as the app's ScreenFactory builds them: the list (DefaultScreen) and the detail
 * (QuickLinkScreen) are injected by the app's fragment component; the detail's view model stores an edited
 * quick link through the app's quick link repository and closes its step.
 */
@RunWith(RobolectricTestRunner::class)
class QuickLinksGraphTest {
    /** A screen of the app's activity scope. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * ActivityComponentManager makes the activity component for this activity. Exposing it
         * through generatedComponent lets the test cast it to FragmentComponentBuilderEntryPoint.
         */
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    /**
     * Port 0 binds any free port; server.url supplies the address the app is pointed at.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }
    /**
     * Returned inside a "data" wrapper for /user/api/v1/me.
     */
    private val userJson = "{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false}," +
        "\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}"

    @After
    fun stop() {
        // Runs after each test, even a failed one, so the server and the installed key store don't
        // carry over.
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun bothStepsAreInjectedAndTheDetailStoresTheEditedLink() {
        // Installed before the app's graph is used; stop removes it.
        FakeAndroidKeyStore.install()
        val home = QuickLink(Date(0), Date(0), "Home", Location2("loc-h", "Home street", AddressType.ADDRESS, null, null, null, null, null, null, null), "h", IconType.HOME)
        val sent = mutableListOf<String>()
        // The dispatcher runs on the server's threads, which is why `sent` is only touched under
        // synchronized.
        server.dispatcher = object : Dispatcher() {
            @Suppress("UNCHECKED_CAST")
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path == "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                request.path == "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                // This branch comes before the path checks, so a PUT to any path is recorded as
                // "path body" and answered with home encoded under "data".
                request.method == "PUT" -> {
                    synchronized(sent) { sent += "${request.path} ${request.body.readUtf8()}" }
                    // The serializer object is cast unchecked to KSerializer<QuickLink> to encode
                    // home.
                    val link = JsonUtil.instance.json.encodeToString(QuickLink.QuickLinkSerializer.INSTANCE as KSerializer<QuickLink>, home)
                    MockResponse().setBody("{\"data\":$link}")
                }
                request.path == "/user/api/v1/me" -> MockResponse().setBody("{\"data\":$userJson}")
                request.path == "/user/api/v1/me/quicklinks" -> MockResponse().setBody("{\"data\":[]}")
                else -> MockResponse().setResponseCode(404)
            }
        }
        // setCustomBaseUrl sends the app's HTTP traffic to the local server.
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        // setup() takes Host through create, start and resume before its component is used.
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // Every call on this executor returns null, so its methods have no effect.
        val executor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PartnerActionExecutor::class.java)) { _, _, _ -> null } as PartnerActionExecutor

        // The cast throws ClassCastException if the screen's fragment is not a QuickLinksFragment.
        val list = DefaultScreen.INSTANCE.fragment as QuickLinksFragment
        val listComponent = (host.generatedComponent() as FragmentComponentManager.FragmentComponentBuilderEntryPoint)
            .fragmentComponentBuilder().fragment(list).build()
        (listComponent as QuickLinksFragmentInjector).inject(list)
        // A non-null factory shows the injection filled the list's fields.
        assertNotNull(list.viewModelFactory)

        val detail = QuickLinkScreen(home).fragment as QuickLinkDetailFragment
        val detailComponent = (host.generatedComponent() as FragmentComponentManager.FragmentComponentBuilderEntryPoint)
            .fragmentComponentBuilder().fragment(detail).build()
        (detailComponent as hilt.FragmentInjector).inject(detail)
        // The detail's factory builds the view model for home, with the executor that does
        // nothing.
        val model = detail.viewModelFactory.create(home, executor)
        model.selectIcon(IconType.WORK)
        // Only the icon changes, so the stored body keeps label "Home" and location "loc-h" and
        // carries icon "work".
        model.actions.primaryAction!!.clickAction.invoke()

        // tryReceive drains the bus, so events are gathered across loops. generateSequence stops
        // at the first null, and the loop ends once CancelStep is seen or after ten seconds.
        val deadline = System.currentTimeMillis() + 10_000
        var events = emptyList<Any?>()
        while (FlowEvent.CancelStep.INSTANCE !in events && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            events = events + generateSequence { model.eventBus.events.tryReceive().getOrNull() }.toList()
            Thread.sleep(20)
        }
        // Exactly one PUT went out, to the path ending in the link's "h".
        assertEquals(listOf("/user/api/v1/me/quicklinks/h {\"label\":\"Home\",\"location_id\":\"loc-h\",\"icon\":\"work\"}"), synchronized(sent) { sent.toList() })
        assertTrue(events.toString(), FlowEvent.CancelStep.INSTANCE in events)
    }
}
