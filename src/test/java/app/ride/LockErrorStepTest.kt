package app.ride

import activeride.ActiveRideViewModel
import activeride.RideState
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di2.DaggerAppComponent
import app.screens.LockError
import app.ticketing.JsonUtil
import app.ticketing.Text
import at.mobility.imobility.IMobilityApp
import at.mobility.ticketing_flow.TicketingFlowPresenter
import at.mobility.ticketing_flow.manager.TicketingFlowArgs
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import service.TicketingFlowService
import ticketing.FlowCache
import ticketing.TicketingFlowRepository
import ticketing.flow.ui.FlowModelSerializer

/**
 * The lock error step the ride's container stacks: the fragment its step makes is injected by the app's fragment
 * component and takes the ride's container view model from its parent; a paused ride's error may be left (the
 * container pops it at once) and offers the way back to the ride.
 */
@RunWith(RobolectricTestRunner::class)
class LockErrorStepTest {
    /** A screen of the app's activity scope. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    /** The ride's container: its store holds the ride's view model. */
    class Container : Fragment()

    @Test
    fun aPausedRidesLockErrorMayBeLeftAndLeadsBackToTheRide() {
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        val component = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
        val locations = component.locationRepositoryProvider.get()
        val repository = TicketingFlowRepository(component.retrofitProvider.get().create(TicketingFlowService::class.java),
            FlowCache(app, JsonUtil.instance), JsonUtil.instance) { component.stashedFlowProvider.get() }
        val flow = JsonUtil.instance.json.decodeFromString(FlowModelSerializer,
            """{"id": "flow-7", "active_ride": {"title": "Bike 4711", "provider": "nextbike", "actions": []}}""")
        val presenter = TicketingFlowPresenter(TicketingFlowArgs.Preloaded(flow), repository)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val container = Container()
        host.supportFragmentManager.beginTransaction().add(container, "ride").commitNow()
        val ride = ActiveRideViewModel(presenter, flow.currentScreen(), locations)
        ViewModelProvider(container, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ride as T
        })[ActiveRideViewModel::class.java]

        val step = LockError(RideState.PAUSE, Text.Plain("The lock did not close"), "lock_open", true, false)
        val fragment = step.fragment as FlowStepFragment
        container.childFragmentManager.beginTransaction().add(fragment, "stack_0").commitNow()

        assertFalse(fragment.isActive())
        var popped = false
        fragment.sendEvent { popped = true }
        assertTrue(popped)
        val back = fragment.viewModel.actions!!.secondaryAction!!
        assertEquals(host.getString(R.string.action_back_to_active_ride), back.title.toPlainString(host))
    }
}
