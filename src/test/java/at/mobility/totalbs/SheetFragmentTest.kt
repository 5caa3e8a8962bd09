/*
 * Hosts a sheet fragment inside a parent fragment in a plain activity, then checks that a tap on
 * the sheet's header moves it from collapsed to half expanded and reports the change to the
 * parent. TestSheet fills the sheet's hooks with empty content and builds the action view model
 * through its own factory, whose collaborators are interface proxies made by collaborator. Host
 * supplies the container id the sheet is added under and records each state change it is told
 * about as old>new.
 */
package at.mobility.totalbs

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.device.BaseIntentViewModel
import app.device.EventFlowSource
import blips.Destination
import com.google.android.material.bottomsheet.BottomSheetBehavior
import action.EventHandler
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chips.ActionViewModel
import app.device.util.EventBus
import app.device.util.LocationRepository
import app.device.DeviceInfo
import app.events.RxBus
import app.location2.LocationProvider
import app.filter.Resolver
import app.filter2.IntroGate
import app.flow.FlowProvider
import app.flow2.FlowSettings
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.store.StoreMiddleware
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import handlers.RequestHandler
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sheet.SheetStateListener
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SheetFragmentTest {

    /**
     * An empty subclass that gives the sheet a concrete view model type to hold.
     */
    class TestViewModel : BaseIntentViewModel()

    /**
     * Each collaborator is a dynamic proxy for one interface. hashCode and equals go by identity,
     * so a proxy can sit in hashed collections. Getters for a snapshot, bus or event bus get a
     * fresh EventBus, getEvents gets an empty shared flow, and getLocationProvider gets a
     * LocationRepository built from further proxies. Every other call returns null.
     */
    companion object {
        /**
         * Preferences over the test application's store, built anew on each call.
         */
        private fun prefs() = AppPreferences(PrefsStore(RuntimeEnvironment.getApplication()), JsonUtil.instance) { null }

        /** The collaborators the injector hands the action view model; only the event sources are read. */
        private fun <T> collaborator(type: Class<T>): T = type.cast(
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
                when (method.name) {
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args[0]
                    "getSnapshot", "getEventBus", "getBus" -> EventBus.Companion.create()
                    "getEvents" -> MutableSharedFlow<Unit>()
                    "getLocationProvider" -> LocationRepository(
                        collaborator(app.coordinate.RequestHandler::class.java), DeviceInfo(RuntimeEnvironment.getApplication(), prefs()),
                        RxBus(), collaborator(LocationProvider::class.java)
                    )
                    else -> null
                }
            }
        )
    }

    /** A sheet as the app writes them, with the action view model built here instead of by Hilt. */
    class TestSheet : SheetFragment<EventFlowSource, TestViewModel>() {
        override val viewModel = TestViewModel()
        /**
         * Empty, so no injection runs in the test.
         */
        override fun injectIfNeeded() {}
        /**
         * This is the factory the fragment's view model lookup falls back to. Each create call
         * returns a new ActionViewModel whatever class is asked for, hence the unchecked cast.
         */
        override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val prefs = prefs()
                val analytics = object : Analytics() {
                    override fun trackScreen(screen: Screen) {}
                    override fun trackEvent(event: TrackingEvent) {}
                }
                return ActionViewModel(
                    collaborator(EventHandler::class.java), collaborator(RequestHandler::class.java),
                    collaborator(StoreMiddleware::class.java), IntroGate(prefs), collaborator(FlowProvider::class.java),
                    collaborator(Resolver::class.java), prefs, SavedStateHandle(), collaborator(FlowSettings::class.java), analytics
                ) as T
            }
        }
        /**
         * No content is added; the test needs only the header and the container.
         */
        override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?) {}
        /**
         * A bare view as header; the tap in the test lands on header_host, not on this view.
         */
        override fun inflateHeader(inflater: LayoutInflater): View = View(inflater.context)
        override fun createSheetViewModel() = Destination.BLIP_DETAILS
    }

    class Host : Fragment(), SheetStateListener {
        val changes = mutableListOf<String>()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?) =
            FrameLayout(inflater.context).apply { id = 0x7f0a7001 }
        override fun onStateChanged(old: SheetState, new: SheetState, bottomOffset: Int) {
            // Records transitions in the order they arrive, so the test can see both what changed
            // and that nothing else did.
            changes += "$old>$new"
        }
    }

    /** The sheet opens collapsed; tapping its header opens it half way, and its parent hears of it. */
    @Test
    fun headerTapMovesAMiniSheetToMediumAndTellsTheParent() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        // commitNow gives the host its view at once, so the child can be added into it right
        // after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val sheet = TestSheet()
        host.childFragmentManager.beginTransaction().add(0x7f0a7001, sheet).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val container = sheet.requireView().findViewById<View>(app.resources2.R.id.sheet_container)!!
        val behaviour = CustomBottomSheetBehaviour.from(container)
        assertEquals(SheetState.MINI, sheet.getSheetState())
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behaviour.state)

        // Clicks the header host directly; the two seconds that follow let the settle animation
        // finish.
        sheet.requireView().findViewById<View>(app.resources2.R.id.header_host)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(SheetState.MEDIUM, sheet.getSheetState())
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, behaviour.state)
        assertEquals(behaviour.halfExpandedOffset, container.top)
        // Exactly one entry: reaching the initial collapsed state told the host nothing, and the
        // tap told it once.
        assertEquals(listOf("MINI>MEDIUM"), host.changes)
    }
}
