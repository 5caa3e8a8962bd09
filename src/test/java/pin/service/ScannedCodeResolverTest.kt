/*
 * Builds the scanning module's resolver over a Retrofit service pointed at a local MockWebServer.
 * It then resolves a CodeLink and a QrLink, both carrying the server's full recognize URL. For
 * each link the test checks the posted JSON body and the decoded result: a list of
 * RecognizeResponse, or an empty list.
 */
package pin.service

import app.filter.DeepLink
import app.retrofit.converter.ConverterFactoryKt
import app.scanning.di.ScanningModule
import app.ticketing.JsonUtil
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import recognize.RecognizeResponse
import retrofit2.Retrofit

/**
 * A scanned code goes to the server's recognize URL through the scanning module's resolver: an
 * entered code as "pin", a QR code's content as "data"; the recognized vehicles come back decoded.
 */
class ScannedCodeResolverTest {
    /**
     * Binds to loopback on port 0, so the system picks a free port.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val module = ScanningModule()
    /**
     * Wires the pieces through the module's own provider methods: Retrofit to the scanning
     * service, then the service to the resolver.
     */
    private val resolver = module.provideScanner(module.provideScanningService(Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()))

    @After
    fun stop() = server.shutdown()

    /**
     * runBlocking runs the suspending resolve to completion on the test thread.
     */
    private fun resolve(link: DeepLink): Any? = runBlocking { resolver.resolve(link) }

    @Test
    fun codeAndQrContentArePostedAndTheVehicleComesBack() {
        // Both links carry this absolute URL, and the request line below confirms it is the path
        // that gets hit.
        val url = server.url("/v2/recognize").toString()
        server.enqueue(MockResponse().setBody(
            """[{"id": "scooter-1", "provider": "mobility", "name": "E-scooter", "action": {"car_rental": {"title": "Rent a car"}}}]"""))
        val recognized = resolve(DeepLink.CodeLink(url, "4711")) as List<*>
        assertEquals("E-scooter", (recognized.single() as RecognizeResponse).name)
        val request = server.takeRequest()
        // substringBeforeLast(' ') drops the trailing HTTP version from the request line.
        assertEquals("POST /v2/recognize", request.requestLine.substringBeforeLast(' '))
        // An entered code is sent as the only field, "pin".
        assertEquals("""{"pin":"4711"}""", request.body.readUtf8())

        server.enqueue(MockResponse().setBody("[]"))
        // A "[]" body decodes to an empty list, and the QR content is sent as "data".
        assertEquals(emptyList<Any>(), resolve(DeepLink.QrLink(url, "https://qr.example/v/9")))
        assertEquals("""{"data":"https://qr.example/v/9"}""", server.takeRequest().body.readUtf8())
    }
}
