/*
 * Tests the SMS-code model, FragmentResult, with a repository proxy that records each code passed
 * to savePhoneNumber, and optionally throws. Every test enters a code, advances the main looper by
 * three seconds and then reads two things: the drained event bus, and the banner texts from an
 * Epoxy controller built over the model. A successful code yields a true result followed by Finish
 * with no banner. A three-digit code never reaches the repository, and a code the repository
 * rejects shows a banner other than the short-code error.
 */
package app.otp

import android.os.Looper
import app.flow5.FlowEvent
import app.resources2.StringResourceIds
import app.session.UserSessionApi
import app.settings.flows.SettingsToggleRoute
import app.ticketing.Text
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import app.ui.models.createController
import com.airbnb.epoxy.ComposeEpoxyModel
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The SMS-code step of the settings' phone-number flow: a code the user enters is checked through the
 * step's repository and, with no step after it, the step ends with the result true; a code too short or
 * one the service turns down is not taken and the error banner shows.
 */
@RunWith(RobolectricTestRunner::class)
class SmsCodeTest {
    /**
     * Proxy that passes the method name and arguments to the handler; the arguments are null for a
     * method without parameters.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }
    /**
     * The user session answers every call with Unit.
     */
    private val users = proxy<UserSessionApi> { _, _ -> Unit }

    /**
     * Advances the main looper's clock by three seconds, so delayed tasks as well as pending ones
     * run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    /**
     * Drains every queued event without waiting, and stops at the first empty read.
     */
    private fun events(model: FragmentResult) = generateSequence { model.eventBus.events.tryReceive().getOrNull() }.toList()

    /**
     * Builds models for the model's current state and returns the second key of each Compose
     * model, which the tests compare with banner texts.
     */
    private fun bannerTexts(model: FragmentResult): List<Any?> {
        val controller = createController(model)
        controller.requestModelBuild()
        idle()
        return controller.adapter.copyOfModels.filterIsInstance<ComposeEpoxyModel>().map { it.keys[1] }
    }

    @Test
    fun theCodeEnteredIsCheckedAndTheStepEnds() {
        val checked = mutableListOf<Any?>()
        // Records the code passed to savePhoneNumber; every call returns Unit.
        val repository = proxy<PhoneRepository> { name, args -> if (name == "savePhoneNumber") checked += args!![0]; Unit }
        val model = FragmentResult(analytics, users, repository, SettingsToggleRoute(false, true))

        model.onCodeEntered("4711")
        idle()

        assertEquals(listOf<Any?>("4711"), checked)
        val events = events(model)
        // The true result comes first and Finish comes last among the drained events.
        assertEquals(true, (events.first() as FlowEvent.ResultEvent).result)
        assertTrue(events.last() is FlowEvent.Finish)
        assertTrue(bannerTexts(model).isEmpty())
    }

    @Test
    fun aShortOrRejectedCodeShowsTheError() {
        var reject = false
        val checked = mutableListOf<Any?>()
        val repository = proxy<PhoneRepository> { name, args ->
            if (name == "savePhoneNumber") {
                checked += args!![0]
                if (reject) throw IllegalStateException("code rejected")
            }
            Unit
        }
        val model = FragmentResult(analytics, users, repository, SettingsToggleRoute(false, true))

        // Three digits are too short, so the repository is never called and the short-code error
        // banner shows.
        model.onCodeEntered("471")
        idle()
        assertEquals(emptyList<Any?>(), checked)
        assertEquals(listOf<Any?>(Text.Resource(StringResourceIds.smscode_notification_error)), bannerTexts(model))

        // From here the repository still records the code but then throws.
        reject = true
        model.onCodeEntered("9999")
        idle()
        assertEquals(listOf<Any?>("9999"), checked)
        assertNull(events(model).firstOrNull { it is FlowEvent.ResultEvent })
        val shown = bannerTexts(model).single()
        // The banner now shows a single text that differs from the short-code error.
        assertTrue(shown is Text && shown != Text.Resource(StringResourceIds.smscode_notification_error))
    }
}
