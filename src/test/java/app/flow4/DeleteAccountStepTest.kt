/*
 * Injection is done by hand. A fragment component is built from the host's activity component and
 * the fragment's own inject method is called, so the view model factories are filled without
 * attaching either fragment to the activity. Events are read by idling the main looper and then
 * draining each screen's event bus in order.
 */
package app.flow4

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.content.RequestType
import app.flow5.FlowEvent
import app.settings.flows.DefaultScreenRoute
import app.settings.flows.OriginFlow
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import screens.flows.FeedbackStep

/**
 * Delete account: the step's fragment is injected by the app's fragment component; continuing sends the
 * deletion request (a DELETE_USER feedback step for the step's origin) followed by the confirmation step,
 * whose close action ends the flow with a positive result.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountStepTest {
    /** A screen of the app's activity scope. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * Hilt's manager for the activity component; generatedComponent delegates to it, so the
         * host serves as the parent for the fragment components.
         */
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    /**
     * Builds a fragment component for the given fragment through Hilt's builder entry point on the
     * host's activity component. The caller casts the result to the injector interface that fits
     * the fragment.
     */
    private fun component(host: Host, fragment: androidx.fragment.app.Fragment): Any =
        (host.generatedComponent() as FragmentComponentManager.FragmentComponentBuilderEntryPoint)
            .fragmentComponentBuilder().fragment(fragment).build()

    /**
     * Runs pending main-looper work, then returns every event queued on the screen's bus in order;
     * an empty bus gives an empty list.
     */
    private fun events(screen: app.flow5.BaseScreenViewModel): List<Any?> {
        shadowOf(Looper.getMainLooper()).idle()
        val events = mutableListOf<Any?>()
        // tryReceive yields null once the channel is empty, and the elvis break then ends the
        // loop.
        while (true) events += screen.eventBus.events.tryReceive().getOrNull() ?: break
        return events
    }

    @Test
    fun continuingSendsTheDeletionRequestThenTheConfirmation() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val step = OriginFlow("settings")
        val fragment = step.fragment as FlowStepFragment
        (component(host, fragment) as FragmentInjectable).injectFragment(fragment)
        // The view model factory is only set once the injection above has run.
        val screen = fragment.viewModelFactory.create(step)

        screen.actions!!.primaryAction.clickAction.invoke()
        val sent = events(screen)
        // single fails the test if the action sent no steps event, or more than one.
        val steps = (sent.filterIsInstance<FlowEvent.StepsEvent>().single()).steps
        val request = steps[0] as FeedbackStep
        assertEquals("settings", request.endpoint)
        assertEquals(RequestType.DELETE_USER, request.type)
        assertEquals(false, request.isPersonalData)
        // The confirmation route must follow the request step, as the second of the two steps.
        assertSame(DefaultScreenRoute.INSTANCE, steps[1])
        assertTrue(FlowEvent.Finish.INSTANCE in sent)

        // The route creates its own fragment type, which has its own injector interface and its
        // own view model factory.
        val confirmation = DefaultScreenRoute.INSTANCE.createFragment() as SecondFlowStepFragment
        (component(host, confirmation) as RouteFragmentInjectable).injectRouteFragment(confirmation)
        val confirm = confirmation.viewModelFactory.create(DefaultScreenRoute.INSTANCE)
        confirm.actions!!.secondaryAction!!.clickAction.invoke()
        val closed = events(confirm)
        assertEquals(true, closed.filterIsInstance<FlowEvent.ResultEvent>().single().result)
        assertTrue(FlowEvent.Finish.INSTANCE in closed)
    }
}
