/*
 * Builds the real app component under Robolectric, points its base URL at a local mock server and
 * waits until the remote config carries links. It then asks Hilt's activity view-model factory for
 * AuthViewModel through an assisted creation callback. The mock dispatcher answers client
 * registration, user registration, the profile and the config by request path, and sends every
 * other path an empty 204. The base URL must be set and the config awaited before the activity is
 * built, so the model reads a loaded reset link. The fake key store is installed in the test and
 * removed in teardown along with the server.
 */
package authentication

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.di2.DaggerAppComponent
import app.session.FakeAndroidKeyStore
import app.settings.flows.Authentication
import at.mobility.imobility.IMobilityApp
import at.mobility.settings.authentication.AuthenticationMode
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.lifecycle.withCreationCallback
import dagger.hilt.internal.GeneratedComponentManager
import java.net.InetAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The authentication step gets its view model from the app's own component, the way a Hilt screen asks for it:
 * Hilt's factory finds AuthViewModel's assisted factory there, the step's creation callback creates the model,
 * and the model reads the reset link from the graph's remote config, which the backend's v1/config gave.
 */
@RunWith(RobolectricTestRunner::class)
class AuthViewModelGraphTest {
    /**
     * Bound to localhost on port 0 so the system picks a free port; the app gets its address from
     * server.url, so the port never needs to be known.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }

    /** A screen of the app's activity scope, with Hilt's view-model factory over the component. */
    class Host : ComponentActivity(), GeneratedComponentManager<Any> {
        /**
         * Supplies the activity's component, derived from the application's, which
         * generatedComponent hands on to Hilt's lookups.
         */
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()

        /**
         * Wraps the activity's plain factory in Hilt's, so view models with Hilt bindings, such as
         * AuthViewModel, come from the component and others fall back to the plain factory.
         */
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun theAppsComponentCreatesTheStepsViewModelOverItsRemoteConfig() {
        FakeAndroidKeyStore.install()
        // Answers by request path alone, so the order in which the app makes its startup calls
        // does not matter and no path is left without a response.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                "/user/api/v1/me" -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
                "/v1/config" -> MockResponse().setBody("{\"modified_at\":\"2030-05-01T10:00:00Z\",\"zoom_levels\":{},\"links\":{\"reset_password\":\"https://app.example/reset\"}}")
                else -> MockResponse().setResponseCode(204)
            }
        }
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        val graph = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
        graph.appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        // Blocks until the config flow emits a value with links, for at most ten seconds, so the
        // model created below sees the served reset link rather than an empty config; a timeout
        // fails the test.
        runBlocking { withTimeout(10_000) { graph.remoteConfigRepositoryProvider.get().observeConfig().first { it.linksValue != null } } }

        val intent = Intent(app, Host::class.java).putExtra("KEY_FLOW_STEP", Authentication(AuthenticationMode.REGISTER, false))
        val host = Robolectric.buildActivity(Host::class.java, intent).setup().get()
        // The creation extras carry a callback that Hilt invokes with AuthViewModel.Factory, and
        // the callback creates the model with a null argument.
        val model = ViewModelProvider(host.viewModelStore, host.defaultViewModelProviderFactory,
            host.defaultViewModelCreationExtras.withCreationCallback<AuthViewModel.Factory> { it.create(null) })[AuthViewModel::class.java]
        // Runs main-looper work queued while the activity and model were created, before the
        // model's fields are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(AuthenticationMode.REGISTER, model.mode)
        assertNull(model.navigator)
        // This is the link served by the mock config, so the model read it through the graph's
        // remote config repository.
        assertEquals("https://app.example/reset", model.forgotPasswordUrl)
    }
}
