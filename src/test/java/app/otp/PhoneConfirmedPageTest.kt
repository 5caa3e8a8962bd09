package app.otp

import android.os.Looper
import app.flow5.FlowEvent
import app.tracking.Screen
import app.tracking.TrackingData
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The page that tells the phone number is confirmed: it tracks under its step's screen, and its
 * continue button answers the flow with true before the step closes.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneConfirmedPageTest {
    @Test
    fun continueAnswersTrueThenClosesTheStep() {
        val screen = TrackingData(Screen("phone/confirmed", null, null, 6, null), "phone", null, 4, null)
        val step = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PhoneStep::class.java)) { _, m, _ ->
            if (m.name == "getScreen") screen else null
        } as PhoneStep
        val page = PhoneConfirmedPage(null, step)
        assertSame(screen, page.trackingContext)

        page.actions!!.primaryAction!!.clickAction.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, (page.eventBus.events.tryReceive().getOrNull() as FlowEvent.ResultEvent).result)
        assertSame(FlowEvent.Finish.INSTANCE, page.eventBus.events.tryReceive().getOrNull())
    }
}
