/*
 * Builds a Retrofit CreditCardService over a local MockWebServer with the app's JSON converter,
 * and posts a card with an api key. The test checks the path, header and body the server received,
 * and how the canned reply is read back.
 */
package app.payment.api

import app.retrofit.converter.ConverterFactoryKt
import app.ticketing.JsonUtil
import java.net.InetAddress
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.CreditCardExpiry
import payment.CreditCardWithCvc
import retrofit2.Retrofit

/** The card goes to the payment provider's tokenizer (here a local MockWebServer) with the api key as header. */
@RunWith(RobolectricTestRunner::class)
class CreditCardServiceTest {
    /**
     * Started when the test instance is built, on a free loopback port, and shut down after each
     * test.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun stop() = server.shutdown()

    @Test
    fun cardIsPostedWithApiKeyAndTheTokenisedCardRead() = runBlocking {
        // The base URL ends with a slash, so the service's relative path resolves beneath it, to
        // /tokenizer/api/v1/cc.
        val service = Retrofit.Builder()
            .baseUrl(server.url("/tokenizer/api/v1/"))
            .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
            .build()
            .create(CreditCardService::class.java)
        // The reply carries a masked identifier and the expiry in yyMM form.
        server.enqueue(MockResponse().setBody("""{"brand":"VISA","identifier":"411111******1111","expiry":"2703"}"""))

        val response = service.createCreditCard("key-1", CreditCardWithCvc("VISA", "4111111111111111", CreditCardExpiry("2703"), "123"))

        val request = server.takeRequest()
        assertEquals("/tokenizer/api/v1/cc", request.path)
        assertEquals("key-1", request.getHeader("Api-Key"))
        // The request body holds the full number and the cvc field beside the brand and expiry.
        assertEquals("""{"brand":"VISA","identifier":"4111111111111111","expiry":"2703","cvc":"123"}""", request.body.readUtf8())
        val card = response.body()!!
        assertEquals("411111******1111", card.identifier)
        // The expiry "2703" is read as the last day of its month, 31 March 2027.
        assertEquals(LocalDate.of(2027, 3, 31), card.expiry.expiryDate)
    }
}
