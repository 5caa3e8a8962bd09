/*
 * Drives a PaymentOptionsRepo, made through the app's provider, against a local MockWebServer that
 * stands in for both the payment backend and the card tokenizer. Each test queues canned JSON
 * responses in the order the repository is expected to call. It then invokes one repository method
 * and reads the recorded requests back in arrival order to check method, path, headers and body.
 * The server and coroutine scope belong to one test instance and are torn down after it.
 */
package app.payment.repo

import app.auth.AuthApi
import app.cache.ViewModelProvider
import app.coroutine.Action
import app.device.SystemProvider
import app.events.RxBus
import app.payment.api.CreditCardService
import app.payment.ViewModelCreator
import app.payment.ViewModelProvider as PaymentOptionsProvider
import app.payment.api.PaymentOptionsApi
import app.retrofit.converter.ConverterFactoryKt
import app.session.FakeAndroidKeyStore
import app.session.SessionRepository
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import at.mobility.core.payment.MPayHttpException
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payment.CCPaymentOption
import payment.CreditCardExpiry
import payment.CreditCardWithCvc
import payment.PaymentOption
import retrofit2.Retrofit

/** The payment options jobs through PaymentOptionsRepo: the list, adding a card, and picking the option a ticket names. */
@RunWith(RobolectricTestRunner::class)
class PaymentOptionsRepoTest {
    /**
     * Port 0 lets the system pick a free loopback port; every base URL below comes from
     * server.url, so it follows whichever port was picked.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others, and coroutines
     * launched here run on Dispatchers.Default, off the test thread.
     */
    private val scope = object : Action, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default) {}

    /**
     * Both services share the one server: the root "/" serves the payment options API, while
     * "/tokenizer/" gives the card service its own prefix, which is why the tokenizer request is
     * seen as /tokenizer/cc.
     */
    private fun retrofit(path: String) = Retrofit.Builder()
        .baseUrl(server.url(path))
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()

    /** The options as the program gets them: ViewModelProvider and ViewModelCreator through the repository's factory, with no partner. */
    private fun repository(): PaymentOptions {
        val analytics = object : Analytics() {
            override fun trackScreen(screen: Screen) {}
            override fun trackEvent(event: TrackingEvent) {}
        }
        // The main dispatcher is set up on the main thread, as at the app's start, before the repository's collectors reach it from a worker.
        Dispatchers.Main.isDispatchNeeded(EmptyCoroutineContext)
        val context = RuntimeEnvironment.getApplication()
        val sessions = SessionRepository(scope, JsonUtil.instance, context, retrofit("/").create(AuthApi::class.java), RxBus()) { analytics }
        // Each create call builds a fresh repository whose list cache starts at null, so its first
        // list request goes to the server.
        return PaymentOptionsProvider.provideViewModel(ViewModelCreator(), object : PaymentOptionsRepo.Factory {
            override fun create(partnerId: String?) = PaymentOptionsRepo(retrofit("/").create(PaymentOptionsApi::class.java),
                retrofit("/tokenizer/").create(CreditCardService::class.java), scope, JsonUtil.instance,
                SystemProvider(context), sessions, RxBus(), ViewModelProvider<List<PaymentOption>?>(null), partnerId)
        })
    }

    /**
     * verification_failed is the negation of verified, so card("po-2", false, false) yields a
     * non-default card that failed verification.
     */
    private fun card(id: String, default: Boolean, verified: Boolean) =
        """{"id": "$id", "name": "Visa", "description": "card $id", "default": $default, "initialized": true,
           "verification_failed": ${!verified}, "credit_card": {"brand": "VISA", "identifier": "**** 1111", "expiry": "2703"}}"""

    /**
     * The list calls are read as Any?; this cast is unchecked, so it fails only later, if an
     * element is not a PaymentOption.
     */
    @Suppress("UNCHECKED_CAST")
    private fun options(list: Any?) = list as List<PaymentOption>

    /**
     * Returns "METHOD path" of the next recorded request, or null if none arrives within five
     * seconds, so a missing call fails the assertion instead of hanging.
     */
    private fun nextRequest() = server.takeRequest(5, TimeUnit.SECONDS)?.let { "${it.method} ${it.path}" }

    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun theListIsLoadedOnceAndOnlyUsableOptionsAreOfferedWhenAsked() = runBlocking {
        val repository = repository()
        server.enqueue(MockResponse().setBody("[${card("po-1", true, true)}, ${card("po-2", false, false)}]"))
        // Asked with both flags false, the list keeps the unverified po-2; typeName carries the
        // option id.
        assertEquals(listOf("po-1", "po-2"), options(repository.paymentOptionsSingle(false, false)).map { it.typeName })
        assertEquals("GET /v2/payment_options", nextRequest())
        // The fresh cache answers; the card that failed verification is left out.
        assertEquals(listOf("po-1"), options(repository.paymentOptionsSingle(false, true)).map { it.typeName })
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aTicketsPaymentIsPickedByItsOptionId() = runBlocking {
        val repository = repository()
        server.enqueue(MockResponse().setBody("[${card("po-1", true, true)}, ${card("po-2", false, true)}]"))
        // refreshOptions loads the list and returns the option whose id matches the given one; its
        // title here is the card's description.
        assertEquals("card po-2", (repository.refreshOptions(false, "po-2") as PaymentOption).title)
        // An id that no option carries yields null rather than an error.
        assertNull(repository.refreshOptions(false, "po-3"))
    }

    @Test
    fun anAddedCardIsTokenisedAndTheListReloaded() = runBlocking {
        val repository = repository()
        val option = server.url("/v2/payment_options/po-9").toString()
        // Four responses in call order: creating the option (the new option's Location plus the
        // tokenizer key), the tokenizer's masked card, the PATCHed option, and the reloaded list.
        server.enqueue(MockResponse().setHeader("Location", option).setBody("""{"credit_card": {"api_key": "key-1"}}"""))
        server.enqueue(MockResponse().setBody("""{"brand": "VISA", "identifier": "411111******1111", "expiry": "2703"}"""))
        server.enqueue(MockResponse().setBody(card("po-9", true, true)))
        server.enqueue(MockResponse().setBody("[${card("po-9", true, true)}]"))
        // The arguments map onto the create body checked below: the source string, set_default
        // true and set_fallback null.
        val created = repository.paymentOptions(CreditCardWithCvc("VISA", "4111111111111111", CreditCardExpiry("2703"), "123"),
            "mpay24", true, null) as CCPaymentOption

        assertEquals("po-9", created.typeName)
        val source = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST /v2/payment_options", "${source.method} ${source.path}")
        assertEquals("""{"source":"mpay24","set_default":true,"set_fallback":null}""", source.body.readUtf8())
        val tokenizer = server.takeRequest(5, TimeUnit.SECONDS)!!
        // The api_key from the create response travels as the Api-Key header of the tokenizer
        // call.
        assertEquals("POST /tokenizer/cc key-1", "${tokenizer.method} ${tokenizer.path} ${tokenizer.getHeader("Api-Key")}")
        // Only the tokenised card, never the number or CVC, goes to the backend.
        val update = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("PATCH /v2/payment_options/po-9", "${update.method} ${update.path}")
        // The PATCH body carries the tokenizer's brand, masked identifier and expiry exactly as
        // they came back.
        assertEquals("""{"credit_card":{"brand":"VISA","identifier":"411111******1111","expiry":"2703"}}""", update.body.readUtf8())
        assertEquals("GET /v2/payment_options", nextRequest())
    }

    @Test
    fun aCardTheTokenizerRefusesIsReportedWithItsFieldsAndNotSaved() = runBlocking {
        val repository = repository()
        server.enqueue(MockResponse().setHeader("Location", server.url("/v2/payment_options/po-9")).setBody("""{"credit_card": {"api_key": "key-1"}}"""))
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"brand": "", "identifier": "invalid", "expiry": "2703", "cvc": ""}"""))
        try {
            repository.paymentOptions(CreditCardWithCvc("VISA", "4111111111111112", CreditCardExpiry("2703"), "123"), "mpay24", null, null)
            fail("the refused card was saved")
        } catch (error: MPayHttpException) {
            // The exception carries the status code and the refusal body parsed as a card, so its
            // identifier reads "invalid".
            assertEquals(400, error.statusCode)
            assertEquals("invalid", error.errorCreditCard.identifier)
        }
        // Only the create and tokenizer calls were made: neither a PATCH nor a list reload follows
        // a refusal.
        assertEquals(2, server.requestCount)
    }
}
