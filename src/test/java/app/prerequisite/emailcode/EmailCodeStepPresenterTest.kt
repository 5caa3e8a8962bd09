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
import java.net.InetAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    private fun EmailCodeStepPresenter.ok() = actions.primaryAction.clickAction.invoke()

    @Test
    fun anEnteredCodeStartsTheRentalOfItsVehicle() {
        server.enqueue(MockResponse().setBody("""[{"id": "bike-7", "provider": "mobility", "name": "Bike", "action": {"car_rental": {"title": "Rent"}}}]"""))
        val presenter = EmailCodeStepPresenter(CodeEntryStep(server.url("/v2/recognize").toString()), analytics, resolver)

        presenter.text = "4711"
        presenter.ok()

        val deadline = System.currentTimeMillis() + 10_000
        var event: Any? = null
        while (event !is FlowEvent.ResultEvent && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            event = presenter.eventBus.events.tryReceive().getOrNull() ?: event.also { Thread.sleep(20) }
        }
        assertEquals("bike-7", ((event as FlowEvent.ResultEvent).result as RecognizeResponse).id)
        assertEquals("""{"pin":"4711"}""", server.takeRequest().body.readUtf8())
    }

    @Test
    fun aBlankCodeIsRejectedWithoutARequest() {
        val presenter = EmailCodeStepPresenter(CodeEntryStep(server.url("/v2/recognize").toString()), analytics, resolver)

        presenter.text = "  "
        presenter.ok()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Text.ResourceTitle(StringResourceIds.prerequisite_email_error_invalid_code), presenter.currentErrorText)
        presenter.updateValidation("  ")
        assertFalse(presenter.buttonEnableState)
        assertEquals(0, server.requestCount)
    }
}
