/*
 * Assembles TravelPreferencesViewModel from the app's repositories, all talking through one
 * Retrofit instance to a MockWebServer bound to the loopback address, and checks both the requests
 * the model sends and the events or error it publishes. Each test queues server answers in the
 * order the model asks for them and calls loadResult. It then reads the recorded requests one by
 * one with request() and waits for an event with awaitEvent or for errorState. The model's results
 * reach the test only as the main looper is idled, so the helpers poll under a deadline. The key
 * store is installed before each test and removed afterwards, together with the scope and the
 * server.
 */
package app.profile.flow

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.auth.AuthApi
import app.cache.ViewModelProvider
import app.coroutine.Action
import app.device.SystemProvider
import app.events.RxBus
import app.flow5.FlowEvent
import app.flow5.ViewEvent
import app.fragment.FragmentParcelable
import app.info.InfoScreensStep
import app.network.ErrorResponseInterceptor
import app.payment.ViewModelCreator
import app.payment.ViewModelProvider as PaymentOptionsProvider
import app.payment.api.CreditCardService
import app.payment.api.PaymentOptionsApi
import app.payment.repo.PaymentOptionsRepo
import app.payment2.RedeemCode
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.registration.RegistrationPrerequisite
import app.retrofit.converter.ConverterFactoryKt
import app.session.FakeAndroidKeyStore
import app.session.SessionRepository
import app.session.UserRepository
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import app.user.api.UserApiFactory
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payment.PaymentOption
import retrofit2.Retrofit

/**
 * Redeeming a code without a partner on the redeem form: TravelPreferencesViewModel over ProfileRepository and
 * PaymentOptionsRepo against a local server; the voucher's info screen on success, the server's refusal as the
 * form's error.
 */
@RunWith(RobolectricTestRunner::class)
class RedeemCodeJobTest {
    /**
     * Port 0 lets the system choose a free port; server.url then builds the base URL with that
     * port.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * action shares scope's job, so cancelling scope in stop also ends every coroutine the
     * repositories launched through action.
     */
    private val action = object : Action, CoroutineScope by scope {}
    private val context = RuntimeEnvironment.getApplication()
    /**
     * An Analytics that records nothing, needed by the interceptor and the session and user
     * repositories.
     */
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }
    // The app's client turns a refusal into an HttpException
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
        .client(OkHttpClient.Builder().addInterceptor(ErrorResponseInterceptor(JsonUtil.instance) { analytics }).build())
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()
    /**
     * Always satisfied and offering no next step, so registration plays no part in these tests.
     */
    private val registered = object : RegistrationPrerequisite {
        override fun isSatisfied() = true
        override fun getNextStep(basePath: String): FragmentParcelable? = null
    }

    private fun viewModel(): TravelPreferencesViewModel {
        val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }
        val sessions = SessionRepository(action, JsonUtil.instance, context, retrofit.create(AuthApi::class.java), RxBus()) { analytics }
        val users = UserRepository(UserApiFactory().createUserApi(retrofit), retrofit.create(AuthApi::class.java), prefs, action,
            RxBus(), JsonUtil.instance, context, sessions, analytics)
        // The factory builds a PaymentOptionsRepo for each partner id. Every repo shares the same
        // Retrofit client, session repository and action scope, so its requests draw from the same
        // server queue as the promotions calls.
        val options = PaymentOptionsProvider.provideViewModel(ViewModelCreator(), object : PaymentOptionsRepo.Factory {
            override fun create(partnerId: String?) = PaymentOptionsRepo(retrofit.create(PaymentOptionsApi::class.java),
                retrofit.create(CreditCardService::class.java), action, JsonUtil.instance, SystemProvider(context), sessions,
                RxBus(), ViewModelProvider<List<PaymentOption>?>(null), partnerId)
        })
        // NoSteps, declared at the end of the class, answers the repository's requests for flow
        // steps.
        val factory = ProfileRepository.ProfileRepositoryFactory(options, registered, users, flowProvider = NoSteps)
        // The RedeemCode step carries "abc123x". The first test shows the model exposes it as
        // "ABC123X", and that upper-case form is what the promotions requests send.
        return TravelPreferencesViewModel(SavedStateHandle(mapOf("KEY_FLOW_STEP" to RedeemCode("abc123x"))), factory, null,
            RedeemCode.RedeemCodeStepFactory, prefs)
    }

    /**
     * Twenty rounds of 100 ms of looper time, each followed by a 20 ms sleep, give background work
     * a fixed window of about 2 s of looper time to post anything. It is used where the test
     * checks that nothing further happened.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

    /** Idles the main looper until [done] holds: the model's calls run on background threads, slow on a loaded machine. */
    private fun idleUntil(done: () -> Boolean): Boolean {
        // System.nanoTime is not affected by wall-clock changes. Returning false rather than
        // throwing lets callers such as awaitEvent hand back null.
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(60)
        while (!done()) {
            if (System.nanoTime() > end) return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return true
    }

    /** The model's next event, once it has sent one (null if none came within the wait). */
    private fun TravelPreferencesViewModel.awaitEvent(): Any? {
        var event: Any? = null
        // tryReceive never suspends, so each round takes at most one queued event; storing it in
        // event ends the wait as soon as one arrives.
        idleUntil { event = eventQueue.events.tryReceive().getOrNull(); event != null }
        return event
    }

    private fun request(): String {
        var recorded: okhttp3.mockwebserver.RecordedRequest? = null
        // takeRequest returns null after 20 ms while nothing has arrived, so the loop keeps idling
        // the looper between polls. A request that never comes leaves recorded null, and the !!
        // below then fails.
        idleUntil { recorded = server.takeRequest(20, TimeUnit.MILLISECONDS); recorded != null }
        // The stable_device_id field and its trailing comma are cut from the body so the
        // comparison does not depend on the device. An empty GET body leaves the trailing space
        // seen in "GET /v2/payment_options ".
        return recorded!!.let { "${it.method} ${it.path} ${it.body.readUtf8().replace(Regex("\"stable_device_id\":\"[^\"]*\","), "")}" }
    }

    /**
     * A single card that is default, initialized and has not failed verification: the tests use it
     * as the usable card that lets a code be redeemed directly.
     */
    private fun usableCard() = MockResponse().setBody("""[{"id": "po-1", "name": "Visa", "description": "card", "default": true,
        "initialized": true, "verification_failed": false, "credit_card": {"brand": "VISA", "identifier": "**** 1111", "expiry": "3912"}}]""")

    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    @After
    fun stop() {
        // The scope is cancelled first so the repositories' coroutines stop before the server they
        // call is shut down.
        scope.cancel()
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun aRedeemedCodeShowsItsVoucherAndARefusedOneTheServersError() {
        val model = viewModel()
        assertEquals("ABC123X", model.code)
        server.enqueue(usableCard())
        server.enqueue(MockResponse().setBody("""{"title": "Code redeemed", "message": "10 EUR credit"}"""))
        // MockWebServer serves queued answers first in, first out, so the payment options answer
        // is queued ahead of the promotions answer the model asks for second.
        model.loadResult(model.code)
        assertEquals("GET /v2/payment_options ", request())
        assertEquals("POST /v1/promotions {\"code\":\"ABC123X\",\"entry_point\":\"profile\"}", request())
        // On success the model emits a StepsEvent holding one InfoScreensStep titled with the
        // server's answer, and errorState stays null.
        val steps = model.awaitEvent() as FlowEvent.StepsEvent
        assertEquals(Text.Plain("Code redeemed"), (steps.steps.single() as InfoScreensStep).screens.single().title)
        assertNull(model.errorState.value)

        // The form's actions take no new run for 300 ms after one ends (no repeat taps)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // A redeemed code resets the options, so the next code loads them again; the server refuses it
        server.enqueue(usableCard())
        // The 400 answer goes through ErrorResponseInterceptor, and its error title is what the
        // model then shows as errorState.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"error": {"title": "Invalid code", "message": "Unknown code"}}"""))
        model.code = "ZZZ999Z"
        model.loadResult(model.code)
        assertEquals("GET /v2/payment_options ", request())
        assertEquals("POST /v1/promotions {\"code\":\"ZZZ999Z\",\"entry_point\":\"profile\"}", request())
        idleUntil { model.errorState.value != null }
        assertEquals(Text.Plain("Invalid code"), model.errorState.value!!.title)
    }

    @Test
    fun withoutAUsableCardTheVoucherIsExplainedAndNothingRedeemedUntilOneIsAdded() {
        val model = viewModel()
        // An empty payment options list means there is no usable card, so the code is only checked
        // at /v1/promotions/validate instead of being posted to /v1/promotions.
        server.enqueue(MockResponse().setBody("[]"))
        server.enqueue(MockResponse().setBody("""{"title": "10 EUR credit", "message": "Add a card to redeem it"}"""))
        model.loadResult(model.code)
        assertEquals("GET /v2/payment_options ", request())
        assertEquals("POST /v1/promotions/validate {\"code\":\"ABC123X\",\"entry_point\":\"profile\"}", request())
        // The voucher's info opens in a sheet whose end the form hears under the navigator's key
        val flow = model.awaitEvent() as ViewEvent.StartFlow
        assertEquals(Text.Plain("10 EUR credit"), (flow.steps.single() as InfoScreensStep).screens.single().title)
        // The flow's config name equals the navigator's request key, which is how the sheet's end
        // reaches this form.
        assertEquals(model.stepNavigator.requestKey, flow.flowConfig!!.name)

        // The sheet closed with still no card: the checks run again and nothing is redeemed
        model.stepNavigator.finish()
        idle()
        // Two requests in all, the options GET and the validate POST: closing the sheet sent no
        // redeem call, and no new event is waiting in the queue.
        assertEquals(2, server.requestCount)
        assertNull(model.eventQueue.events.tryReceive().getOrNull())
    }

    /** The steps a code's checks open: only adding a credit card is asked for on a code without a partner. */
    private object NoSteps : app.flow.FlowProvider by (java.lang.reflect.Proxy.newProxyInstance(
        RedeemCodeJobTest::class.java.classLoader, arrayOf(app.flow.FlowProvider::class.java)) { _, method, _ ->
            if (method.name == "createFlowStep") RedeemCode("card") else throw AssertionError(method.name) }
        as app.flow.FlowProvider)
}
