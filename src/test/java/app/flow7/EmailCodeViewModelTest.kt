/*
 * Drives the e-mail code view model with reflection proxies. The item source's refreshItem records
 * the code it gets and returns "confirmed" only for 4711, throwing otherwise. The screen component
 * answers only getNavigator, with tracking data. idle advances the main looper by three seconds of
 * Robolectric time, so delayed work queued there also runs. With two digits entered OK stays
 * disabled. The right code then yields a result event followed by Finish, while a wrong code sets
 * error text, emits nothing and leaves OK enabled.
 */
package app.flow7

import android.os.Looper
import app.flow5.FlowEvent
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingData
import app.tracking.TrackingEvent
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Entering the e-mail code: OK waits for four digits; the right code ends the step with the editor's result, a wrong one shows its error. */
@RunWith(RobolectricTestRunner::class)
class EmailCodeViewModelTest {
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    /**
     * Codes passed to refreshItem, in call order.
     */
    private val sent = mutableListOf<Any?>()
    /**
     * args is non-null for refreshItem, which takes the code. Every other item source method
     * returns null.
     */
    private val editor = proxy<ItemSource> { name, args ->
        if (name == "refreshItem") {
            sent += args!![0]
            if (args[0] == "4711") "confirmed" else throw IllegalArgumentException("wrong code")
        } else null
    }
    private val step = proxy<ScreenComponent> { name, _ ->
        if (name == "getNavigator") TrackingData(Screen("email/code", null, null, 6, null), "email", null, 4, null) else null
    }
    private val model = EmailCodeViewModel(step, editor, object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    })

    /**
     * idleFor instead of idle, so tasks posted with a delay of up to three seconds also run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    /**
     * Enters a full code and clicks OK, idling after each step so the input handling and the
     * click's work both finish.
     */
    private fun enter(code: String) {
        model.onCodeInput(code)
        idle()
        model.actions!!.primaryAction.clickAction.invoke()
        idle()
    }

    @Test
    fun theRightCodeEndsTheStepWithTheResult() {
        idle()
        // Two digits are fewer than the four the step waits for, so OK must stay disabled.
        model.onCodeInput("47")
        idle()
        assertFalse(model.actions!!.primaryAction.isEnabled)

        enter("4711")

        assertEquals(listOf("4711"), sent)
        // The result event carries exactly what refreshItem returned for the right code.
        assertEquals("confirmed", (model.eventBus.events.tryReceive().getOrNull() as FlowEvent.ResultEvent).result)
        assertEquals(FlowEvent.Finish.INSTANCE, model.eventBus.events.tryReceive().getOrNull())
    }

    @Test
    fun aWrongCodeShowsTheErrorAndStays() {
        idle()
        enter("0000")

        assertEquals(listOf("0000"), sent)
        assertNotNull(model.currentErrorText)
        // A wrong code emits no event at all, so the step does not end.
        assertNull(model.eventBus.events.tryReceive().getOrNull())
        assertTrue(model.actions!!.primaryAction.isEnabled)
    }
}
