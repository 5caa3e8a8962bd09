/*
 * Exercises EmailCodeStepPresenter two ways: with a resolver built straight from ScanningModule on
 * a local server, and with dependencies taken from the app's own graph with its base URL pointed
 * at that server. Clicking the primary action sends the typed text; results arrive on the
 * presenter's event bus, and refusals arrive in currentErrorText. That work finishes off the test
 * thread and posts to the main looper, so the two sending tests loop, idling the looper, until the
 * expected outcome appears or a deadline passes.
 */
package app.prerequisite.emailcode

import android.os.Looper
import app.flow5.FlowEvent
import app.resources2.StringResourceIds
import app.retrofit.converter.ConverterFactoryKt
import app.scanning.di.ScanningModule
import app.scanner.steps.CodeEntryStep
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import app.di2.DaggerAppComponent
import app.session.FakeAndroidKeyStore
import at.mobility.imobility.IMobilityApp
import java.net.InetAddress
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.RuntimeEnvironment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import recognize.RecognizeResponse
import retrofit2.Retrofit

/**
 * The vehicle code entry: a typed code goes to the recognize URL as a pin and its one vehicle is the
 * step's result; a blank code shows the invalid-code error and sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class EmailCodeStepPresenterTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val module = ScanningModule()
    /**
     * The resolver comes from the module's providers over a Retrofit on the server, without the
     * app graph.
     */
    private val resolver = module.provideScanner(module.provideScanningService(Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()))
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Clicks the step's primary button, as a user confirming the code would.
     */
    private fun EmailCodeStepPresenter.ok() = actions.primaryAction.clickAction.invoke()

    @Test
    fun anEnteredCodeStartsTheRentalOfItsVehicle() {
        server.enqueue(MockResponse().setBody("""[{"id": "bike-7", "provider": "mobility", "name": "Bike", "action": {"car_rental": {"title": "Rent"}}}]"""))
        // The step's URL is absolute, so the request goes to /v2/recognize on the local server.
        val presenter = EmailCodeStepPresenter(CodeEntryStep(server.url("/v2/recognize").toString()), analytics, resolver)

        presenter.text = "4711"
        presenter.ok()

        val deadline = System.currentTimeMillis() + 10_000
        var event: Any? = null
        // Idles the main looper so posted work runs, then takes an event without suspending; the
        // last event is kept, and the loop sleeps 20 ms only when nothing new arrived, until a
        // ResultEvent appears or ten seconds pass.
        while (event !is FlowEvent.ResultEvent && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            event = presenter.eventBus.events.tryReceive().getOrNull() ?: event.also { Thread.sleep(20) }
        }
        assertEquals("bike-7", ((event as FlowEvent.ResultEvent).result as RecognizeResponse).id)
        // The typed code is sent as the pin field of a JSON body.
        assertEquals("""{"pin":"4711"}""", server.takeRequest().body.readUtf8())
    }

    @Test
    fun aRefusedCodeShowsTheServersMessageAndTheNextCodeIsSent() {
        // The graph's session code runs against the fake key store, which is removed again at the
        // end of this test.
        FakeAndroidKeyStore.install()
        val pins = mutableListOf<String>()
        val seen = mutableListOf<String>()
        server.dispatcher = object : Dispatcher() {
            // Each request's method and path is logged to seen for the failure message below; the
            // path alone picks the response, and a pin containing 9999 is refused with 400.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path.also { synchronized(seen) { seen += "${request.method} $it" } }) {
                "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                "/user/api/v1/me" -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
                "/v2/recognize" -> synchronized(pins) { request.body.readUtf8().also { pins += it } }.let { pin ->
                    if ("9999" in pin) MockResponse().setResponseCode(400).setBody("""{"error": {"title": "Unknown vehicle", "message": "No vehicle has the code 9999"}}""")
                    else MockResponse().setBody("""[{"id": "bike-7", "provider": "mobility", "name": "Bike", "action": {"car_rental": {"title": "Rent"}}}]""")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        // The step as the app's graph makes it, over the app's own client.
        val graph = (RuntimeEnvironment.getApplication() as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
        // Pointing the base URL at the server before taking the analytics and resolver from the
        // graph makes the graph's client use it.
        graph.appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        val presenter = EmailCodeStepPresenter(CodeEntryStep(server.url("/v2/recognize").toString()), graph.analyticsProvider.get(), graph.resolverProvider.get())

        presenter.text = "9999"
        presenter.ok()
        // One 20-second deadline covers both loops below.
        val deadline = System.currentTimeMillis() + 20_000
        while (presenter.currentErrorText == null && System.currentTimeMillis() < deadline) {
            // idleFor advances the looper's clock by 100 ms, so delayed posts also run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("${presenter.currentErrorText} after $seen", presenter.currentErrorText.toString().contains("No vehicle has the code 9999"))
        // Once the refusal is shown the button takes the next code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(presenter.actions.primaryAction.isEnabled)

        presenter.text = "4711"
        presenter.ok()
        var event: Any? = null
        while (event !is FlowEvent.ResultEvent && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            event = presenter.eventBus.events.tryReceive().getOrNull() ?: event.also { Thread.sleep(20) }
        }
        // Both pins reached the server in order, so the refusal did not block the second send.
        assertEquals(listOf("""{"pin":"9999"}""", """{"pin":"4711"}"""), synchronized(pins) { pins.toList() })
        assertEquals("bike-7", ((event as FlowEvent.ResultEvent).result as RecognizeResponse).id)
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun aBlankCodeIsRejectedWithoutARequest() {
        val presenter = EmailCodeStepPresenter(CodeEntryStep(server.url("/v2/recognize").toString()), analytics, resolver)

        presenter.text = "  "
        presenter.ok()
        shadowOf(Looper.getMainLooper()).idle()

        // Two spaces count as blank: the error is the invalid-code resource text.
        assertEquals(Text.ResourceTitle(StringResourceIds.prerequisite_email_error_invalid_code), presenter.currentErrorText)
        // Validating blank text disables the button.
        presenter.updateValidation("  ")
        assertFalse(presenter.buttonEnableState)
        // Rejection happens before any request, so the server saw none.
        assertEquals(0, server.requestCount)
    }
}
