/*
 * Runs PushNotificationsViewModel over a ProcessingContract object that serves a single boolean
 * push consent and records each value stored for it, with real preferences and device info in the
 * Robolectric application. Each test launches one of the model's actions and idles the main looper
 * for three seconds. It then checks the recorded consent value, the already-asked preference and
 * the Finish event in the model's queue. The same ProcessingContract instance goes both into
 * UpdateConsent and directly into the model.
 */
package app.pushnotifications

import android.os.Looper
import app.consent.remote.Consent
import app.consent.sync.UpdateConsent
import app.device.DeviceInfo
import app.events.RxBus
import app.flow5.FlowEvent
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.processing.ProcessingContract
import app.ticketing.JsonUtil
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The push-notification step of a flow: deny or grant stores the consent, then the step finishes. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }
    private val push = Consent("account_push_notifications", 3, "Push", null, Consent.Type.BOOLEAN,
        true, false, false, null, Consent.Value.OTHER, null, null)
    /**
     * Pairs of consent id and value, in the order fetchPage was called.
     */
    private val stored = mutableListOf<Pair<String, Consent.Value>>()
    private val consents = object : ProcessingContract {
        override fun getRefreshFlow(): StateFlow<Boolean> = MutableStateFlow(false)
        override fun setRefreshing(refreshing: Boolean) = Unit
        override fun setLoading(loading: Boolean) = Unit
        override suspend fun updateItems(list: List<*>): Any = Unit
        override suspend fun refreshItems(): Boolean = true
        override suspend fun fetchPage(consentArg: Consent, valueArg: Consent.Value): Any {
            stored += consentArg.id to valueArg
            return Unit
        }
        override suspend fun loadNext(): Map<String, Consent> = mapOf(push.id to push)
    }
    private val model = PushNotificationsViewModel(UpdateConsent(consents, RxBus()), consents, DeviceInfo(context, prefs), prefs)

    /**
     * The looper is idled for a fixed 3 s rather than until a condition, so the assertions run
     * after whatever the action posted within that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    @Test
    fun denyStoresTheDenialMarksThePromptAskedAndFinishes() {
        model.denyAction.launchCondition(null)
        idle()
        assertEquals(listOf(push.id to Consent.Value.DENIED), stored)
        // Only a denial sets the already-asked flag; the grant test checks that it stays false.
        assertTrue(prefs.alreadyAskedNotificationPermission.get() as Boolean)
        assertEquals(FlowEvent.Finish.INSTANCE, model.eventQueue.events.tryReceive().getOrNull())
    }

    @Test
    fun grantStoresTheGrantOnly() {
        model.grantAction.launchCondition(null)
        idle()
        assertEquals(listOf(push.id to Consent.Value.GRANTED), stored)
        assertFalse(prefs.alreadyAskedNotificationPermission.get() as Boolean)
        assertEquals(FlowEvent.Finish.INSTANCE, model.eventQueue.events.tryReceive().getOrNull())
    }
}
