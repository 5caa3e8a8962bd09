/*
 * Runs the travel preferences screen through the app's real Hilt graph, with the backend
 * redirected to a local mock server. The server answers registration and the user profile, and it
 * records the body of each PATCH to the profile. The test refreshes the user and injects the
 * ScreenFlow fragment through a fragment component built on a Host activity. It then makes the
 * view model from the fragment's factory, toggles the reservation switch through its row model,
 * and presses Save. It expects exactly one PATCH with reservation true and flexible not true,
 * followed by a Finish event.
 */
package app.hilt

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.di2.DaggerAppComponent
import app.flow5.FlowEvent
import app.resources2.StringResourceIds
import app.session.FakeAndroidKeyStore
import app.settings.flows.ScreenFlow
import app.ticketing.textOf
import app.ui.models.createController
import at.mobility.imobility.IMobilityApp
import com.airbnb.epoxy.ComposeEpoxyModel
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The travel preferences step (ScreenFlow): its fragment is injected by the app's fragment component,
 * the view model its factory makes shows the signed-in user's preferences as switches, a toggled one
 * marks the screen changed, and Save writes it to the user's profile and ends the screen.
 */
@RunWith(RobolectricTestRunner::class)
class TravelPreferencesGraphTest {
    /** A screen of the app's activity scope. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * Supplies the activity component returned by generatedComponent; the test builds the
         * fragment component from it.
         */
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    /**
     * Bound to localhost on a port the OS picks.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }
    private val userJson = "{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false}," +
        "\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}"

    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The switch rows the screen's list shows, by their titles. */
    private fun rows(viewModel: TravelPreferencesViewModel): Map<Any, ComposeEpoxyModel> {
        val controller = createController(viewModel)
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        // Only models with nine keys are kept as switch rows. The first key is the row's title
        // text and the last is its toggle callback, which the test invokes.
        return controller.adapter.copyOfModels.filterIsInstance<ComposeEpoxyModel>().filter { it.keys.size == 9 }.associateBy { it.keys[0] }
    }

    @Test
    fun aToggledPreferenceIsSavedToTheProfileAndTheScreenEnds() {
        FakeAndroidKeyStore.install()
        val saved = mutableListOf<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                "/user/api/v1/me" -> {
                    // Only PATCH bodies are kept, so other requests to this path don't count
                    // toward the single save asserted later; every method here gets the same user
                    // JSON back.
                    if (request.method == "PATCH") synchronized(saved) { saved += request.body.readUtf8() }
                    MockResponse().setBody("{\"data\":$userJson}")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        val graph = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
        graph.appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        // The user loads as when a screen is shown
        graph.userRepositoryProvider.get().forceRefresh(true)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = ScreenFlow.instance.fragment as TravelPreferencesFragment

        val component = (host.generatedComponent() as FragmentComponentManager.FragmentComponentBuilderEntryPoint)
            .fragmentComponentBuilder().fragment(fragment).build()
        (component as FragmentInjector).inject(fragment)
        val model = fragment.vmFactory.create()
        waitFor { rows(model).isNotEmpty() }
        assertFalse(model.hasFooter())

        @Suppress("UNCHECKED_CAST")
        (rows(model).getValue(textOf(StringResourceIds.settings_travel_preferences_prefer_reservation)).keys.last() as (Boolean) -> Unit)(true)
        assertTrue(model.hasFooter())
        model.actions.primaryAction.clickAction.invoke()
        // Waits until a PATCH body is recorded and the event bus holds an event, so the checks
        // below see both.
        waitFor { synchronized(saved) { saved.isNotEmpty() } && model.eventBus.events.isEmpty.not() }

        val bodies = synchronized(saved) { saved.toList() }
        assertEquals(1, bodies.size)
        // The PATCH body serves as the failure message, so a mismatch shows the JSON that was
        // sent.
        assertTrue(bodies[0], bodies[0].contains("\"reservation\":true") && !bodies[0].contains("\"flexible\":true"))
        assertEquals(FlowEvent.Finish.INSTANCE, model.eventBus.events.tryReceive().getOrNull())
    }
}
