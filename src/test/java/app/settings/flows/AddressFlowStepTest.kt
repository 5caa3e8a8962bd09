/*
 * Runs the address step's provider against the app's real dependency graph, with a MockWebServer
 * answering its HTTP calls. The dispatcher answers client registration, token, profile GET and
 * profile PATCH. It records every "METHOD path" it sees and the body of each PATCH. The test then
 * checks that exactly one PATCH carried the entered street and city, and that the provider returns
 * the address from the server's answer.
 */
package app.settings.flows

import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.di2.DaggerAppComponent
import app.session.FakeAndroidKeyStore
import app.user.model.UserAddress
import app.user2.UpdateUserMiddleware
import at.mobility.imobility.IMobilityApp
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The settings' address step: the provider it finds through the app's entry points saves the entered address
 * on the user's profile (PATCH user/api/v1/me) and hands on the address the server stored.
 */
@RunWith(RobolectricTestRunner::class)
class AddressFlowStepTest {
    /**
     * Bound to localhost on port 0, so the system picks a free port; server.url("/") later yields
     * the matching base URL.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }
    /**
     * The same user JSON answers both GET and PATCH, so the address the server "stores" is the one
     * that was entered.
     */
    private val userJson = "{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"," +
        "\"address\":{\"street\":\"Ringstrasse\",\"streetnumber\":\"1\",\"postcode\":\"1010\",\"city\":\"Wien\",\"country\":\"AT\"}}"

    @After
    fun stop() {
        // Runs after each test, including failed ones: it stops the server and removes the fake
        // keystore the test installed.
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun theEnteredAddressIsSavedOnTheProfile() {
        FakeAndroidKeyStore.install()
        val patches = mutableListOf<String>()
        val paths = mutableListOf<String>()
        server.dispatcher = object : Dispatcher() {
            // MockWebServer calls dispatch on its own threads, so both lists are changed only
            // under their own lock. Any request not listed gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when ("${request.method} ${request.path}".also { synchronized(paths) { paths += it } }) {
                "POST /v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                "POST /v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                "GET /user/api/v1/me" -> MockResponse().setBody("{\"data\":$userJson}")
                "PATCH /user/api/v1/me" -> {
                    // Reading the body consumes the request's buffer, so it is read here once and
                    // kept as text.
                    synchronized(patches) { patches += request.body.readUtf8() }
                    MockResponse().setBody("{\"data\":$userJson}")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        // Gives the secure ANDROID_ID setting a fixed value before any graph component is used.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val graph = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
        // Points the graph's network calls at the server; this has to happen before the provider
        // issues its first request.
        graph.appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment synchronously, so the fragment handed to
        // getComponentProvider is already added to its activity.
        host.supportFragmentManager.beginTransaction().add(fragment, "address").commitNow()

        val step = AddressFlowStep(null)
        val provider = step.getComponentProvider(fragment) as UpdateUserMiddleware
        // runBlocking waits for the suspending provide call. Any failure is rethrown as an
        // AssertionError whose message lists the requests seen, which shows how far registration
        // and loading got.
        val saved = runCatching { runBlocking { provider.provide(UserAddress("Ringstrasse", "1", null, "1010", "Wien", "AT")) } }
            .getOrElse { throw AssertionError(synchronized(paths) { paths.toString() }, it) }

        val bodies = synchronized(patches) { patches.toList() }
        // Exactly one PATCH: a second save of the address would fail here.
        assertEquals(1, bodies.size)
        assertTrue(bodies[0], bodies[0].contains("\"street\":\"Ringstrasse\"") && bodies[0].contains("\"city\":\"Wien\""))
        // Compared with equals against the address held in the server's JSON, which matches the
        // entered one.
        assertEquals(UserAddress("Ringstrasse", "1", null, "1010", "Wien", "AT"), saved)
    }
}
