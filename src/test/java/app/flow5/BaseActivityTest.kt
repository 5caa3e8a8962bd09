/*
 * Robolectric tests of BaseActivity through a minimal subclass. Its screen model is a counting
 * stub, and its action view model is a real ActionViewModel made by a test factory over real
 * preferences and interface proxies. The first test pushes view events into both models and checks
 * what the activity shows: the loading dialog on and off, then a toast. The second follows the
 * lifecycle: resuming hands the screen model its intents, pausing disposes that subscription and
 * stops loading, and a later resume starts a new subscription.
 */
package app.flow5

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import action.EventHandler
import app.chips.ActionViewModel
import app.deeplink.DeeplinkHandler
import app.deeplink.DeeplinkResult
import app.device.BaseIntentViewModel
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.device.util.EventBus
import app.filter.Resolver
import app.filter2.IntroGate
import app.flow.FlowProvider
import app.flow2.FlowSettings
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.store.StoreMiddleware
import app.ticketing.Text
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import handlers.RequestHandler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import app.ticketing.JsonUtil

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    /** A screen's view model: it counts the intents the activity hands it and which are still running. */
    class ScreenModel : BaseIntentViewModel() {
        /**
         * Holds every subscription processIntents returned, in call order, so tests can count how
         * often the intents were bound and see which subscriptions were disposed.
         */
        val running = mutableListOf<Disposable>()
        /**
         * An empty CompositeDisposable stands for the intent work, so whether it was disposed is
         * all a test can observe.
         */
        override fun processIntents(intents: EventFlowSource): Disposable = CompositeDisposable().also { running += it }
    }

    /** The collaborators the injector hands the action view model; only the event sources are read. */
    private fun <T> collaborator(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                "toString" -> type.simpleName
                "getSnapshot", "getEventBus", "getBus" -> EventBus.Companion.create()
                "getEvents" -> MutableSharedFlow<Unit>()
                else -> null
            }
        }
    )

    /** An activity screen as the app writes them on BaseActivity, with the action view model built here instead of by Hilt. */
    class ScreenActivity : BaseActivity() {
        // A single model per activity, which viewModel returns, so the test reads the very object
        // the activity subscribes to.
        val model = ScreenModel()
        // Set by launch before setup runs the lifecycle, because reading a lateinit before it is
        // set would throw.
        lateinit var factory: ViewModelProvider.Factory
        override val viewModel get() = model
        override val currentRoute: EventFlowSource = EmptyIntent
        // A link handler that supports no URL and does nothing on navigation or intents.
        override val linkInterceptor = object : DeeplinkHandler {
            override fun getDispatcher() = MutableStateFlow(false)
            override fun handleIntent(intent: Intent) {}
            override fun isSupported(url: String) = false
            override fun navigate(result: DeeplinkResult) {}
        }
        // Left empty so that nothing is injected; the fields above take the place of injected
        // ones.
        override fun inject() {}
        // Routes this activity's ViewModelProvider lookups to the test factory, so its action view
        // model is the ActionViewModel built in launch.
        override val defaultViewModelProviderFactory get() = factory
    }

    /**
     * Builds the activity, installs the factory on the instance before it is created, then drives
     * it through create, start and resume with setup.
     */
    private fun launch(): org.robolectric.android.controller.ActivityController<ScreenActivity> {
        val context = org.robolectric.RuntimeEnvironment.getApplication() as Context
        val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }
        val analytics = object : Analytics() {
            override fun trackScreen(screen: Screen) {}
            override fun trackEvent(event: TrackingEvent) {}
        }
        val controller = Robolectric.buildActivity(ScreenActivity::class.java)
        // Answers any requested class with an ActionViewModel, so the unchecked cast holds only
        // while the activity asks for that type.
        controller.get().factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ActionViewModel(
                collaborator(EventHandler::class.java), collaborator(RequestHandler::class.java),
                collaborator(StoreMiddleware::class.java), IntroGate(prefs), collaborator(FlowProvider::class.java),
                collaborator(Resolver::class.java), prefs, SavedStateHandle(), collaborator(FlowSettings::class.java), analytics
            ) as T
        }
        return controller.setup()
    }

    /**
     * Runs everything posted to the main looper, so events handled through it have taken effect
     * before the checks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eventsOfTheScreenModelAndOfTheActionModelAreShown() {
        val activity = launch().get()
        // ToggleFlag(true) must show the activity's loading dialog, and ToggleFlag(false) below
        // must hide it again.
        activity.model.handleEvent(ViewEvent.ToggleFlag(true))
        idle()
        assertTrue(activity.loadingDialog!!.isShowing)
        activity.model.handleEvent(ViewEvent.ToggleFlag(false))
        idle()
        assertFalse(activity.loadingDialog!!.isShowing)

        (activity.partnerActionExecutor as ActionViewModel).handleEvent(ViewEvent.ShowToast(Text.Plain("Ticket saved")))
        // Events from the action view model reach the same display path; here the plain text
        // appears as a toast.
        idle()
        assertEquals("Ticket saved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theScreenModelRunsTheIntentsWhileResumedAndStopsOnPause() {
        val controller = launch()
        val model = controller.get().model
        // After setup the activity has resumed once, so exactly one intent subscription exists and
        // the model reports loading.
        assertEquals(1, model.running.size)
        assertTrue(model.isLoading)
        controller.pause()
        // Pausing disposes the running subscription and clears the loading flag.
        assertTrue(model.running[0].isDisposed)
        assertFalse(model.isLoading)
        controller.resume()
        // Resuming binds the intents again with a fresh subscription rather than reusing the
        // disposed one.
        assertEquals(2, model.running.size)
        assertFalse(model.running[1].isDisposed)
    }
}
