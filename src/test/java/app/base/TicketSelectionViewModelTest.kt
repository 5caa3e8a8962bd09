/*
 * Builds the scanning resolver from ScanningModule, over Retrofit pointed at a loopback
 * MockWebServer, and a TicketSelectionViewModel for a QrScannerStep that holds a given recognize
 * URL and the provider "mobility". showMessage hands the view model a scanned code, which it posts
 * as {"data": code}. The answers come back either as events on eventBus or as RecognizeResult
 * values on resultLiveData. Because these arrive asynchronously, waitFor idles the main looper and
 * polls until a value appears.
 */
package app.base

import android.os.Looper
import app.device.DeviceInfo
import app.flow5.FlowEvent
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.retrofit.converter.ConverterFactoryKt
import app.scanning.di.ScanningModule
import app.scanner.steps.QrScannerStep
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import recognize.RecognizeResponse
import retrofit2.Retrofit

/**
 * The QR camera's view model: a scanned code goes to the step's recognize URL; one matching vehicle
 * becomes the step's result at once (starting its rental), several are offered as a list.
 */
@RunWith(RobolectricTestRunner::class)
class TicketSelectionViewModelTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val module = ScanningModule()
    /**
     * The converter uses the app's kotlinx Json, so RecognizeResponse is decoded the same way as
     * in the app.
     */
    private val resolver = module.provideScanner(module.provideScanningService(Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()))
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }
    private val context = RuntimeEnvironment.getApplication()
    private val device = DeviceInfo(context, AppPreferences(PrefsStore(context), JsonUtil.instance) { null })

    @After
    fun stop() = server.shutdown()

    private fun model(url: String) =
        TicketSelectionViewModel(analytics, resolver, QrScannerStep(null, null, null, url, listOf("mobility")), device)

    /**
     * Polls for up to 10 s. Each round idles the main looper so that posted results are delivered,
     * then returns the first non-null read. A null return means the deadline passed.
     */
    private fun <T> waitFor(read: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /**
     * A vehicle of the provider "mobility", which is in the step's provider list, with a
     * car_rental action.
     */
    private fun vehicle(id: String) = """{"id": "$id", "provider": "mobility", "name": "E-scooter $id", "action": {"car_rental": {"title": "Rent"}}}"""

    @Test
    fun aScannedCodeWithOneVehicleStartsItsRental() {
        server.enqueue(MockResponse().setBody("[${vehicle("scooter-1")}]"))
        val model = model(server.url("/v2/recognize").toString())

        model.showMessage("https://qr.example/v/1")

        // The first event is a ResultEvent holding the only vehicle, the request body is the
        // scanned code wrapped as data, and Finish follows right after.
        val result = waitFor { model.eventBus.events.tryReceive().getOrNull() } as FlowEvent.ResultEvent
        assertEquals("scooter-1", (result.result as RecognizeResponse).id)
        assertEquals("""{"data":"https://qr.example/v/1"}""", server.takeRequest().body.readUtf8())
        assertEquals(FlowEvent.Finish, model.eventBus.events.tryReceive().getOrNull())
    }

    @Test
    fun severalVehiclesAreOfferedAsAList() {
        server.enqueue(MockResponse().setBody("[${vehicle("a")}, ${vehicle("b")}]"))
        val model = model(server.url("/v2/recognize").toString())
        val results = mutableListOf<TicketSelectionViewModel.RecognizeResult>()
        model.resultLiveData.observeForever { results += it }

        model.showMessage("code")
        val offered = waitFor { results.filterIsInstance<TicketSelectionViewModel.RecognizeResult.Success>().firstOrNull() }!!
        assertEquals(2, offered.menuItems.size)
        // With two matches no event is sent, and the choice is left to the offered list.
        assertNull(model.eventBus.events.tryReceive().getOrNull())

    }

    @Test
    fun aFailedRecognitionShowsItsErrorBeforeTheLoaderGoes() {
        server.enqueue(MockResponse().setResponseCode(500))
        val model = model(server.url("/v2/recognize").toString())
        val results = mutableListOf<TicketSelectionViewModel.RecognizeResult>()
        model.resultLiveData.observeForever { results += it }

        model.showMessage("code")
        // Waits for the Loading value whose loading is false, which ends the attempt. The full
        // sequence shows that the Error arrives between the two Loading values.
        waitFor { results.filterIsInstance<TicketSelectionViewModel.RecognizeResult.Loading>().firstOrNull { !it.loading } }
        assertEquals(listOf("Loading", "Error", "Loading"), results.map { it.javaClass.simpleName })
    }

    @Test
    fun withoutARecognizeUrlAScanIsIgnored() {
        val model = model("")
        val results = mutableListOf<TicketSelectionViewModel.RecognizeResult>()
        model.resultLiveData.observeForever { results += it }
        model.showMessage("code")
        // Idling the looper once lets anything already posted run, so the empty list and zero
        // requests show the scan was dropped.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), results)
        assertEquals(0, server.requestCount)
    }
}
