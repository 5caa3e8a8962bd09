/*
 * Checks DiscountsViewModel with a DiscountApi proxy that answers only validateDiscount: it
 * records the first two arguments and returns one fixed card. The step goes into the
 * SavedStateHandle under "KEY_FLOW_STEP". resultFlow is executed with the card id and a JSON body,
 * and the main looper is idled. The test then checks the single recorded call, and that eventQueue
 * holds a ResultEvent with that same card followed by Finish.
 */
package app.discounts

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.flow5.FlowEvent
import app.ticketing.JsonUtil
import app.user.model.DiscountCard
import discount.remote.DiscountApi
import java.lang.reflect.Proxy
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The discount validation step's view model: the card's id and the entered data go to the
 * validation endpoint, and the card it answers is the step's result.
 */
@RunWith(RobolectricTestRunner::class)
class DiscountsViewModelTest {
    @Test
    fun validatedCardIsTheStepsResult() {
        val validated = DiscountCard("d7", null)
        val calls = mutableListOf<String>()
        // Any method other than validateDiscount throws UnsupportedOperationException with its
        // name.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DiscountApi::class.java)) { _, m, args ->
            if (m.name != "validateDiscount") throw UnsupportedOperationException(m.name)
            // The JsonObject prints as compact JSON, so the record reads d7 {"card_number":"123"}.
            calls += "${args[0]} ${args[1]}"
            validated
        } as DiscountApi
        val step = ValidateDiscount("d7", null, true, "settings")
        val model = DiscountsViewModel(JsonUtil.instance, api, SavedStateHandle(mapOf("KEY_FLOW_STEP" to step)))

        model.resultFlow.execute("d7" to buildJsonObject { put("card_number", "123") })
        // Idling runs the work the view model posted to the main looper before the events are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("d7 {\"card_number\":\"123\"}"), calls)
        val result = model.eventQueue.events.tryReceive().getOrNull() as FlowEvent.ResultEvent
        // assertSame requires the very instance the api returned, not an equal copy.
        assertSame(validated, result.result)
        assertEquals(FlowEvent.Finish, model.eventQueue.events.tryReceive().getOrNull())
    }
}
