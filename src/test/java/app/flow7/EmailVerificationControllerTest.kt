/*
 * Checks the e-mail verification controller with reflection proxies. The item source records each
 * fetchItem (the mail request) and each refreshItem (the code check) argument. refreshItem
 * succeeds only for 4711. describeRequest returns the code of a code deep link and null otherwise.
 * The step proxy answers a fixed set of method names with the address, the user, a flag, a title
 * and tracking data, and null for anything else. idle advances three seconds of main-looper time
 * and drains the bus into events. The tests check that creating the controller requests the mail
 * once and that the first error option requests it again, and that a wrong code from a deep link
 * leaves the controller in error and unverified.
 */
package app.flow7

import android.os.Looper
import app.datepicker.SelectionOption
import app.deeplink.DeeplinkResult
import app.device.util.StringResolver
import app.flow5.ViewEvent
import app.model.Email
import app.session.UserSessionApi
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingData
import app.tracking.TrackingEvent
import app.user.model.User
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Verifying the e-mail address: the step asks for the mail at once and "send again" asks anew; a
 * link with a wrong code shows the error banner (the right code: VerifyEmailFlowGraphTest).
 */
@RunWith(RobolectricTestRunner::class)
class EmailVerificationControllerTest {
    /**
     * Routes every call on the proxied interface to answer with the method's name and arguments.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    private val user = JsonUtil.instance.json.decodeFromString(User.Serializer.INSTANCE,
        "{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}")
    /**
     * Arguments of fetchItem calls, the mail requests, in order.
     */
    private val requested = mutableListOf<Any?>()
    /**
     * Arguments of refreshItem calls, the code checks, in order.
     */
    private val confirmed = mutableListOf<Any?>()
    private val editor = proxy<ItemSource> { name, args ->
        when (name) {
            "fetchItem" -> { requested += args!![0]; Unit }
            "refreshItem" -> {
                confirmed += args!![0]
                // Only 4711 returns an item. Any other code throws, which is the path
                // aWrongCodeShowsTheError takes.
                if (args[0] == "4711") DefaultItems.INSTANCE else throw IllegalArgumentException("wrong code")
            }
            "describeRequest" -> (args!![0] as? DeeplinkResult.CodeResult)?.code
            else -> null
        }
    }
    private val step = proxy<AppComponent> { name, _ ->
        when (name) {
            "getSession" -> Email("ann@example.org", true, Text.Plain("E-mail"), null)
            "getLocationListener" -> user
            "isLocationEnabled" -> true
            "getActions" -> Text.Plain("Verify")
            "getNavigator" -> TrackingData(Screen("settings/verify", null, null, 6, null), "settings", null, 4, null)
            else -> null
        }
    }
    private val model = EmailVerificationController(
        object : Analytics() {
            override fun trackScreen(screen: Screen) {}
            override fun trackEvent(event: TrackingEvent) {}
        },
        step, proxy<StringResolver> { _, _ -> "" }, editor, proxy<UserSessionApi> { _, _ -> null },
    )
    /**
     * Filled by idle, so the tests can read events emitted at any earlier point.
     */
    private val events = mutableListOf<Any>()

    /**
     * Advancing three seconds also runs delayed tasks. Draining the bus afterwards keeps events in
     * the order they were emitted.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        events.addAll(generateSequence { model.eventBus.events.tryReceive().getOrNull() })
    }

    @Test
    fun theMailIsRequestedAtOnceAndSentAgainFromTheOptions() {
        idle()
        // Only creating the controller and idling has happened, so exactly one request means the
        // mail is asked for at once.
        assertEquals(listOf("ann@example.org"), requested)

        model.showErrorOptions()
        idle()
        val options = events.filterIsInstance<ViewEvent.ShowSelectionSheet>().single().items
        // The sheet must offer exactly two options, and the first one is the one that sends the
        // mail again.
        assertEquals(2, options.size)
        // The listener's type is not known statically. It is cast to a no-argument function and
        // called as a tap would.
        @Suppress("UNCHECKED_CAST")
        (options.first().onClickListener as () -> Unit)()
        idle()
        assertEquals(listOf("ann@example.org", "ann@example.org"), requested)
    }

    @Test
    fun aWrongCodeShowsTheError() {
        idle()
        // handleDeepLink must report the link as handled even though the code turns out wrong.
        assertTrue(model.handleDeepLink(DeeplinkResult.CodeResult("0000", true)))
        idle()
        assertTrue(model.isError)
        assertFalse(model.isVerified)
        assertNotNull(model.currentErrorText)
    }
}
