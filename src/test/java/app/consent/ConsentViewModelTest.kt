/*
 * Exercises ConsentViewModel over a ProcessingContract fake. loadNext serves two consents, and
 * updateItems records what is saved or throws while failSave is set. A reflection proxy gives the
 * model a logged-in state. The tests never call a load themselves: running the main looper after
 * construction is what lets the model load. The overridden hooks count calls, which tells a
 * successful save apart from a rolled-back one.
 */
package app.consent

import android.os.Looper
import app.consent.remote.Consent
import app.consent.sync.GetConsents
import app.consent.sync.UpdateConsentList
import app.device.DeviceInfo
import app.events.RxBus
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.processing.ProcessingContract
import app.session.UserSessionApi
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The consent settings: loaded on login, an edit is saved with its value, a failed save rolls the edit back. */
@RunWith(RobolectricTestRunner::class)
class ConsentViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }
    /**
     * Builds a boolean consent in which every field is fixed except the id and the value passed
     * in.
     */
    private fun consent(id: String, value: Consent.Value?) = Consent(id, 1, id, null, Consent.Type.BOOLEAN,
        true, false, false, null, Consent.Value.DENIED, value, null)
    /**
     * Has no value yet. After loading, this is the only key of updatedConsents.
     */
    private val newsletter = consent("newsletter", null)
    /**
     * Already has a value, and after loading it is not among the keys of updatedConsents.
     */
    private val other = consent("tracking", Consent.Value.GRANTED)
    /**
     * Collects everything passed to updateItems, in order. It is compared below with
     * consent-to-value pairs.
     */
    private val saved = mutableListOf<Any?>()
    private var failSave = false
    private val consents = object : ProcessingContract {
        override fun getRefreshFlow(): StateFlow<Boolean> = MutableStateFlow(false)
        override fun setRefreshing(refreshing: Boolean) = Unit
        override fun setLoading(loading: Boolean) = Unit
        // Throws while failSave is set, so the model's failure path runs. Otherwise it appends the
        // list.
        override suspend fun updateItems(list: List<*>): Any {
            if (failSave) throw IllegalStateException("offline")
            saved.addAll(list)
            return Unit
        }
        override suspend fun refreshItems(): Boolean = true
        override suspend fun fetchPage(consentArg: Consent, valueArg: Consent.Value): Any = Unit
        override suspend fun loadNext(): Map<String, Consent> = mapOf(newsletter.id to newsletter, other.id to other)
    }
    private val loginState = MutableStateFlow(true)
    /**
     * Dynamic proxy that answers observeLoginState and getDescriptor with loginState and every
     * other method with null, so only those two calls give usable results.
     */
    private val session = Proxy.newProxyInstance(UserSessionApi::class.java.classLoader, arrayOf(UserSessionApi::class.java)) { _, method, _ ->
        if (method.name == "observeLoginState" || method.name == "getDescriptor") loginState else null
    } as UserSessionApi
    private var changes = 0
    private var finished = 0
    private val model = object : ConsentViewModel(session, GetConsents(consents, RxBus()), UpdateConsentList(consents, RxBus()),
        DeviceInfo(context, prefs), analytics(), prefs) {
        override val trackingContext = null
        override fun onConsentsChanged() { changes++ }
        override fun onConsentsUpdateFinished() { finished++ }
    }

    private fun analytics() = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }

    /**
     * idleFor also advances the looper clock by three seconds, so tasks delayed by up to that long
     * run as well.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    @Test
    fun loadsTheRequiredConsentsAndSavesAnEditWithItsValue() {
        idle()
        assertTrue(model.loginState)
        assertFalse(model.loading)
        assertEquals(setOf("newsletter"), model.updatedConsents.keys)
        // No edit has been made yet, so there is no footer.
        assertFalse(model.hasFooter())

        model.updatedConsents = mapOf("newsletter" to consent("newsletter", Consent.Value.GRANTED))
        assertTrue(model.hasFooter())
        // launchCondition(Unit) starts saving the current updatedConsents.
        model.updateFlow.launchCondition(Unit)
        idle()

        // The edited newsletter consent is saved paired with its new value, GRANTED.
        assertEquals(listOf(model.updatedConsents.getValue("newsletter") to Consent.Value.GRANTED), saved)
        assertEquals(1, changes)
        // One change was reported and the footer is gone after the save.
        assertFalse(model.hasFooter())
    }

    @Test
    fun aFailedSaveRollsTheEditBack() {
        idle()
        failSave = true
        model.updatedConsents = mapOf("newsletter" to consent("newsletter", Consent.Value.GRANTED))
        model.updateFlow.launchCondition(Unit)
        idle()

        // The edit is rolled back: updatedConsents equals the saved map again, and newsletter's
        // value is back to null.
        assertEquals(model.savedConsents, model.updatedConsents)
        assertEquals(null, model.updatedConsents.getValue("newsletter").value)
        // A failed save calls onConsentsUpdateFinished but not onConsentsChanged.
        assertEquals(0, changes)
        assertEquals(1, finished)
    }

    @Test
    fun aFailedLoadEndsLoadingAndShowsTheError() {
        // Delegates every call to consents except loadNext, which throws.
        val offline = object : ProcessingContract by consents {
            override suspend fun loadNext(): Map<String, Consent> = throw IllegalStateException("offline")
        }
        val failed = object : ConsentViewModel(session, GetConsents(offline, RxBus()), UpdateConsentList(offline, RxBus()),
            DeviceInfo(context, prefs), analytics(), prefs) {
            override val trackingContext = null
            override fun onConsentsChanged() {}
        }
        idle()

        assertFalse(failed.loading)
        // A failed load leaves loading off and sets some error text.
        assertNotNull(failed.currentErrorText)
    }
}
