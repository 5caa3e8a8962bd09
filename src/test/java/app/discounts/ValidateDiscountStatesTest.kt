package app.discounts

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.di2.DaggerAppComponent
import app.flow5.FlowEvent
import app.flow5.ViewEvent
import app.retrofit.converter.ConverterFactoryKt
import app.session.FakeAndroidKeyStore
import app.ticketing.JsonUtil
import app.user.model.DiscountCard
import app.user.model.DiscountValidationState
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import discount.remote.DiscountApiFactory
import discounts.model.Field
import discounts.model.Validation
import java.net.InetAddress
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * The discount validation step's states: a required field left out or a value off its rule blocks the
 * submit; a card the server refuses shows its error and is not taken; a validated card is the result;
 * "add without validation" takes the card with no validation.
 */
@RunWith(RobolectricTestRunner::class)
class ValidateDiscountStatesTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val api = DiscountApiFactory().createDiscountApi(Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build())

    private val validation = JsonUtil.instance.json.decodeFromString(Validation.ValidationSerializer.INSTANCE,
        """{"fields":[{"id":"card","label":"Card","mask":"####","placeholder":"1234","text":{"type":"numeric","validation_rule":"\\d{4}"}},
           {"id":"born","label":"Born","mask":"##.##.####","placeholder":"","required":false,"date":{"pattern":"dd.MM.yyyy"}}],"messages":{}}""")
    private val step = ValidateDiscount("d7", validation, false, "settings")
    private fun handle() = SavedStateHandle(mapOf("KEY_FLOW_STEP" to step))

    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    private fun DiscountsViewModel.awaitEvent(): Any {
        repeat(250) {
            // The action's handler pauses on the main looper before it reports a failure.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            eventQueue.events.tryReceive().getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no event")
    }

    @Test
    fun aFieldRuleFailingBlocksTheSubmitAndTheServersAnswerDecidesTheCard() {
        val model = DiscountsViewModel(JsonUtil.instance, api, handle())
        val requested = mutableStateOf(false)
        val values = mutableStateOf(mapOf("born" to "01.01.1990"))
        val (card, born) = validation.fields

        // The required card number is missing: nothing is sent, the fields show their errors.
        ValidateFooterContent.submitValidation(model, requested, values)
        assertTrue(requested.value)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, server.requestCount)
        assertFalse(card.hasFeature("12a4"))
        assertTrue(card.hasFeature("1234"))
        assertFalse(born.hasFeature("1990-01-01"))
        assertTrue(born.hasFeature("01.01.1990"))

        // A card the server refuses: its error is shown and the step gives no result.
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"error":"invalid card"}"""))
        values.value = mapOf("card" to "1234")
        ValidateFooterContent.submitValidation(model, requested, values)
        assertTrue(model.awaitEvent() is ViewEvent.ShowMessageDialog)
        val sent = server.takeRequest()
        assertEquals("POST /v1/validation/d7", sent.requestLine.substringBeforeLast(' '))
        assertEquals("""{"card":"1234","born":null}""", sent.body.readUtf8())
        assertNull(model.eventQueue.events.tryReceive().getOrNull())
        // The action takes no new run for 300 ms after a failed one (the guard against repeated taps).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

        // The validated card the server answers is the step's result.
        server.enqueue(MockResponse().setBody(
            """{"id":"d7","validation":{"state":"valid","expires":"2027-01-31T00:00:00Z","fields":{"card":"1234"}}}"""))
        ValidateFooterContent.submitValidation(model, requested, values)
        val result = (model.awaitEvent() as FlowEvent.ResultEvent).result as DiscountCard
        assertEquals("d7", result.id)
        assertEquals(DiscountValidationState.VALID, result.validation!!.state)
    }

    @Test
    fun addingWithoutValidationTakesTheCardWithNone() {
        // The screen's view model as the app's graph makes it for the step's screen.
        FakeAndroidKeyStore.install()
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as DaggerAppComponent.AppComponentImpl
        val model = DaggerAppComponent.ViewModelCImpl(graph, DaggerAppComponent.ActivityRetainedCImpl(graph, SavedStateHandleHolder(CreationExtras.Empty)), handle())
            .getHiltViewModelMap()[DiscountsViewModel::class.java]!!.get() as DiscountsViewModel

        ValidateDiscountScreenKt.startValidation(model, model)

        val result = (model.awaitEvent() as FlowEvent.ResultEvent).result as DiscountCard
        assertEquals("d7", result.id)
        assertNull(result.validation)
        assertEquals(0, server.requestCount)
    }
}
