/*
 * Checks that MyIdsViewModel, given a saved tracking id and a session repository where no login
 * has been done, turns copyIdsToClipboard into two queued view events: first a label-text event
 * carrying the copied text, then a toast. The preferences, scope and key store set-up are per test
 * instance: setUp installs FakeAndroidKeyStore before the session repository is built, and stop
 * cancels the scope and uninstalls the key store.
 */
package app.about.myids

import androidx.lifecycle.SavedStateHandle
import app.auth.AuthApi
import app.events.RxBus
import app.flow5.ViewEvent
import app.logging2.SchemaBuilder
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.session.FakeAndroidKeyStore
import app.session.SessionRepository
import app.settings.flows.MyIdsFlow
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The my-ids step (opened from the about step) copies the ids it knows to the clipboard and says so; an id that is
 * not there (no user logged in) is left out of the copy.
 */
@RunWith(RobolectricTestRunner::class)
class MyIdsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Builds an instance of interface T whose every method returns null; a method with a primitive
     * return type would fail to unbox that null.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Before
    fun setUp() = FakeAndroidKeyStore.install()

    @After
    fun stop() {
        scope.cancel()
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun copyingPutsTheKnownIdsOnTheClipboard() {
        prefs.matomoTrackingId = "m-1"
        val sessions = SessionRepository(scope, JsonUtil.instance, context, proxy<AuthApi>(), RxBus()) {
            object : Analytics() {
                override fun trackScreen(screen: Screen) {}
                override fun trackEvent(event: TrackingEvent) {}
            }
        }
        val model = MyIdsViewModel(SavedStateHandle(mapOf("KEY_FLOW_STEP" to MyIdsFlow.instance)), sessions, prefs,
            proxy<SchemaBuilder>())
        model.copyIdsToClipboard()
        // tryReceive takes an event without suspending, so both events must already be queued when
        // copyIdsToClipboard returns; a null from an empty queue fails the cast.
        val copy = model.eventQueue.events.tryReceive().getOrNull() as ViewEvent.LabelTextEvent
        assertEquals("About my ids label matomo id: m-1", copy.text.toCharSequence(context).toString())
        assertTrue(model.eventQueue.events.tryReceive().getOrNull() is ViewEvent.ShowToast)
    }
}
