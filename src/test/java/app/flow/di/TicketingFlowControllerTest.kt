/*
 * Builds the partner-action handler through FlowComponentFactory from real instances taken from
 * the app's generated Dagger graph. FlowProvider and RegistrationPrerequisite are given as
 * reflection proxies. One FlowAction with a JSON payload is sent, and Robolectric's record of
 * started activities is then checked for the ticketing container and its arguments. Last, the test
 * checks that the handler holds no current action.
 */
package app.flow.di

import action.ActionStyle
import action.FlowAction
import app.device.util.JsonPayload
import app.di2.DaggerAppComponent
import app.flowmanager.FlowManager
import app.fragment.ResponseRelay
import app.navigation.FlowProvider
import app.registration.RegistrationPrerequisite
import app.ticketing.Text
import at.mobility.imobility.IMobilityApp
import at.mobility.ticketing_flow.manager.TicketingFlowArgs
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The action handler of the partner actions (made by its graph factory): a ticketing flow action whose
 * prerequisites are all met opens the ticketing flow of its data through the app's flow manager.
 */
@RunWith(RobolectricTestRunner::class)
class TicketingFlowControllerTest {
    /**
     * Every call on the returned object yields null; a method with a primitive return type would
     * throw instead, since null can't be unboxed.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun aFlowActionOpensItsTicketingFlow() {
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        // Casting to the generated component implementation exposes its provider fields, so the
        // handler gets the instances the app graph provides.
        val graph = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
        val controller = FlowComponentFactory().createFlowComponent(app, FlowManager(app), graph.appPreferencesProvider.get(),
            graph.userRepositoryProvider.get(), graph.deeplinkHandlerProvider.get(), graph.ticketsRepositoryProvider.get(),
            none<FlowProvider>(), none<RegistrationPrerequisite>())
        val payload = JsonPayload("""{"flow_id":"bike-7"}""")

        // Nothing idles a looper before the activity is read, so the launch must have happened by
        // the time handleEvent returns.
        controller.handleEvent(FlowAction(Text.Plain("Rent"), ActionStyle.PRIMARY, "rent", null, payload, null, null, null, null, true),
            ResponseRelay(), ResponseRelay(), null, null)

        val started = shadowOf(app).nextStartedActivity
        assertEquals("at.mobility.ticketing_flow.TicketingFlowContainerActivity", started.component!!.className)
        // The raw JSON strings are compared, so the payload must reach the arguments unchanged,
        // wrapped as a Reference.
        assertEquals(payload.jsonString, (started.getParcelableExtra<TicketingFlowArgs>("FLOW_ARGS") as TicketingFlowArgs.Reference).json.jsonString)
        // A null currentAction shows that the handler does not keep the action once it has
        // launched the flow.
        assertNull(controller.currentAction)
    }
}
