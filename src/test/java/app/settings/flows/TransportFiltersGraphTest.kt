package app.settings.flows

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.di2.DaggerAppComponent
import app.session.FakeAndroidKeyStore
import app.settings.SettingsViewModel
import app.steps.ComposeStepFragment
import app.ticketing.JsonUtil
import assets.AssetRepository
import at.mobility.imobility.IMobilityApp
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The transport filters step as the app opens it: its compose-step fragment under a screen of the app's activity
 * scope is injected by the fragment component, and Hilt's factory of the fragment makes the step's view models from
 * the graph: the fragment's own over the app's tracker, and the sheet's SettingsViewModel, which loads the signed-in
 * user's filter groups. (Right after onCreate the fragment base's result contracts ask for the action view model,
 * which the graph can't make yet: its flow provider and event handler are out.)
 */
@RunWith(RobolectricTestRunner::class)
class TransportFiltersGraphTest {
    /** A screen of the app's activity scope. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }

    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun theStepsViewModelsComeFromTheGraphAndShowTheUsersFilters() {
        FakeAndroidKeyStore.install()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                "/user/api/v1/me" -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{\"sharing\":{\"types\":{\"bike\":{\"state\":true}}}}," +
                    "\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val dir = File(javaClass.getResource("/transport-assets/definitions.json")!!.toURI()).parentFile!!
        AssetRepository.instance.loadFromDirectory(JsonUtil.instance, dir.path, "en")
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        val graph = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
        graph.appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = TransportFiltersFlow.instance.fragment as ComposeStepFragment

        // onCreate makes the fragment's own view model; the fragment's result contracts then ask for the action view model
        runCatching { host.supportFragmentManager.beginTransaction().add(fragment, "step").commitNow() }
        assertSame(graph.analyticsProvider.get(), fragment.preferences.analytics)
        // The sheet asks its view-model store owner (the step's fragment) as TransportFiltersScreen.Content does
        val model = ViewModelProvider(fragment)[SettingsViewModel::class.java]
        val deadline = System.currentTimeMillis() + 10_000
        while (model.getSelection() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(setOf("sharing"), model.getSelection()?.keys)
        assertEquals(true, model.getSelection()!!.getValue("sharing").types!!.keys.contains("bike"))
    }
}
