package createCreditCard

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.auth.AuthApi
import app.cache.ViewModelProvider
import app.coroutine.Action
import app.device.SystemProvider
import app.events.RxBus
import app.payment.api.CreditCardService
import app.payment.api.PaymentOptionsApi
import app.payment.repo.PaymentOptionsRepo
import app.payment2.CreateCreditCard
import app.retrofit.converter.ConverterFactoryKt
import app.session.FakeAndroidKeyStore
import app.session.SessionRepository
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payment.PaymentOption
import retrofit2.Retrofit

/** Adding a card: typed into the add-card screen's masked fields, checked by its view model and created through the repository. */
@RunWith(RobolectricTestRunner::class)
class CreateCCScreenTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val scope = object : Action, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default) {}

    private fun retrofit(path: String) = Retrofit.Builder()
        .baseUrl(server.url(path))
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()

    private fun repository(): PaymentOptionsRepo {
        val analytics = object : Analytics() {
            override fun trackScreen(screen: Screen) {}
            override fun trackEvent(event: TrackingEvent) {}
        }
        val context = RuntimeEnvironment.getApplication()
        val sessions = SessionRepository(scope, JsonUtil.instance, context, retrofit("/").create(AuthApi::class.java), RxBus()) { analytics }
        return PaymentOptionsRepo(retrofit("/").create(PaymentOptionsApi::class.java), retrofit("/tokenizer/").create(CreditCardService::class.java),
            scope, JsonUtil.instance, SystemProvider(context), sessions, RxBus(), ViewModelProvider<List<PaymentOption>?>(null), null)
    }

    /** The step's host: records the option it is handed. */
    private class Host : DebitCardIntroView {
        val confirmed = mutableListOf<PaymentOption>()
        override suspend fun confirmCard(paymentOption: PaymentOption, confirmed: Boolean) {
            this.confirmed += paymentOption
        }
        override fun onIntroDismissed() {}
        override fun getStepName() = "add card"
    }

    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun typedCardIsMaskedValidatedAndCreated() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = Host()
        val viewModel = CreateCreditCardViewModel(repository(), CreateCreditCard(allowSetDefaultOption = false), host, false, false, false)
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { CreateCCScreen(viewModel) }
        val main = shadowOf(Looper.getMainLooper())
        // Frames come with the clock: each edit is recomposed and laid out before the next.
        fun frames() = repeat(3) { main.idleFor(Duration.ofMillis(20)) }
        frames()

        fun nodes(): List<SemanticsNode> {
            val all = mutableListOf<SemanticsNode>()
            fun collect(node: SemanticsNode) {
                all += node
                node.children.forEach(::collect)
            }
            collect((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            return all
        }
        fun type(field: Int, text: String) {
            nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field]
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            frames()
        }
        fun focused() = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .indexOfFirst { it.config.getOrNull(SemanticsProperties.Focused) == true }
        fun addButton() = nodes().first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.children.any { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Action add card") } }

        // The masks keep the digits only and no more than the field holds: the expiry's slash goes, the CVC stops at four.
        // A complete number moves on to the expiry, a complete expiry to the CVC.
        type(0, "4111 1111 1111 1111")
        assertEquals(1, focused())
        type(1, "12/99")
        assertEquals(2, focused())
        type(2, "12345")
        assertEquals(listOf("4111111111111111", "1299", "1234"), viewModel.state.value.let { listOf(it.number, it.expiry, it.cvc) })
        assertTrue(viewModel.state.value.isActionEnabled)

        server.enqueue(MockResponse().setHeader("Location", server.url("/v2/payment_options/po-9")).setBody("""{"credit_card": {"api_key": "key-1"}}"""))
        server.enqueue(MockResponse().setBody("""{"brand": "VISA", "identifier": "411111******1111", "expiry": "9912"}"""))
        server.enqueue(MockResponse().setBody("""{"id": "po-9", "name": "Visa", "description": "card po-9", "default": false, "initialized": true,
            "credit_card": {"brand": "VISA", "identifier": "411111******1111", "expiry": "9912"}}"""))
        addButton().config[SemanticsActions.OnClick].action!!.invoke()
        val deadline = System.currentTimeMillis() + 5000
        while (host.confirmed.isEmpty() && System.currentTimeMillis() < deadline) {
            main.idle()
            Thread.sleep(10)
        }

        assertEquals(listOf("po-9"), host.confirmed.map { it.typeName })
        assertEquals(PaymentStatus.SUCCESS, viewModel.state.value.state)
        server.takeRequest(5, TimeUnit.SECONDS)
        // The tokenizer gets the card as typed, the expiry turned to its YYMM.
        val tokenizer = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST /tokenizer/cc", "${tokenizer.method} ${tokenizer.path}")
        val sent = JsonUtil.instance.json.parseToJsonElement(tokenizer.body.readUtf8()).toString()
        assertTrue(sent, sent.contains("\"4111111111111111\"") && sent.contains("\"9912\"") && sent.contains("\"1234\""))
    }
}
