/*
 * Builds a PhoneFragment model with a repository proxy that records what savePhone receives, a
 * step proxy that supplies the phone flow, the screen and its flags, and analytics that drops
 * events. The test checks isValidNumber directly, submits an invalid number and then a valid one,
 * and polls the main looper and the event bus until the model emits an event.
 */
package app.otp

import android.os.Looper
import app.flow5.FlowEvent
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.Screens
import app.tracking.TrackingData
import app.tracking.TrackingEvent
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The phone-number step takes only a plausible number: an invalid one is not sent; a valid one is saved
 * (without spaces) through the step's repository, and the code entry (the step's phone flow) follows.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneFragmentTest {
    /**
     * Like a name-only proxy, but the handler also gets the call's arguments, which are null for a
     * method without parameters.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    @Test
    fun aValidNumberIsSavedAndTheCodeEntryFollows() {
        val saved = mutableListOf<Any?>()
        // Records the first argument of savePhone, and every call returns Unit.
        val repository = proxy<PhoneRepository> { name, args -> if (name == "savePhone") saved += args!![0]; Unit }
        val codeEntry = proxy<PhoneRootComponent> { _, _ -> null }
        // The phone flow is the code-entry component, and the active, editable and optional flags
        // are all false.
        val step = proxy<PhoneActivityComponent> { name, _ ->
            when (name) {
                "getPhoneFlow" -> codeEntry
                "getScreen" -> TrackingData(Screens.INSTANCE.getSettingsEditPhoneNumber(), "settings", null, 4, null)
                "isPhoneFlowActive", "isEditable", "isOptional" -> false
                else -> null
            }
        }
        val analytics = object : Analytics() {
            override fun trackScreen(screen: Screen) {}
            override fun trackEvent(event: TrackingEvent) {}
        }
        val model = PhoneFragment(analytics, repository, step)

        // The empty string and "12 34" are both rejected.
        assertFalse(model.isValidNumber(""))
        assertFalse(model.isValidNumber("12 34"))
        // "0660-1" is not valid, so submitting it saves nothing and emits no event.
        model.phoneNumber = "0660-1"
        model.submit()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any?>(), saved)
        assertNull(model.eventBus.events.tryReceive().getOrNull())

        model.phoneNumber = "+43 660 1234567"
        model.submit()
        var event: Any? = null
        // The save of a valid number completes asynchronously, so the looper and bus are polled up
        // to 100 times, 20 ms apart.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            event = model.eventBus.events.tryReceive().getOrNull()
            if (event != null) break
            Thread.sleep(20)
        }
        // Spaces are stripped before saving: "+43 660 1234567" becomes "+436601234567".
        assertEquals(listOf<Any?>("+436601234567"), saved)
        assertSame(codeEntry, (event as FlowEvent.StepsEvent).steps.single())
        // Loading is back to false once the code-entry step has been emitted.
        assertTrue(model.loading.value == false)
    }
}
