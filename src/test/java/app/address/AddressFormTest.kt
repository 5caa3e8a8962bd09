/*
 * Drives AddressFormController as the app's graph builds it. start points the app's base URL at a
 * MockWebServer that answers client and token registration and the user endpoints. form() injects
 * an AddressFormFragment through the host activity's fragment component and asks its factory for
 * the controller. The helpers type by rebuilding the controller's models and calling their text
 * watchers. Every PATCH body is recorded in patches, so a test can tell whether a save was sent
 * and what it held.
 */
package app.address

import android.os.Looper
import android.provider.Settings
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import app.chips.StreetInputModel
import app.chips.TextInputModel
import app.di2.DaggerAppComponent
import app.flow5.FlowEvent
import app.resources2.StringResourceIds
import app.session.FakeAndroidKeyStore
import app.ticketing.Text
import app.tracking.TrackingData
import app.tracking.Screens
import app.ui.models.createController
import app.user.model.UserAddress
import app.user2.UpdateUserMiddleware
import at.mobility.imobility.IMobilityApp
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import java.net.InetAddress
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The address form of the settings: its fragment is injected by the app's fragment component; the form
 * refuses an address without street, number, postcode or city and shows why; a complete one is saved on
 * the user and handed back to the flow.
 */
@RunWith(RobolectricTestRunner::class)
class AddressFormTest {
    /** A screen of the app's activity scope. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    /**
     * Port 0 lets the system pick a free port; start hands the resulting URL to the app as its
     * custom base URL.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }
    /**
     * User fields shared by both user replies, without their braces, so the PATCH reply can append
     * an address after them.
     */
    private val userJson = "\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\""
    /**
     * Written on the server's thread and read on the test thread, so every access is synchronized
     * on the list.
     */
    private val patches = mutableListOf<String>()
    private lateinit var graph: DaggerAppComponent.AppComponentImpl

    @Before
    fun start() {
        FakeAndroidKeyStore.install()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when ("${request.method} ${request.path}") {
                "POST /v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                "POST /v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                "PATCH /user/api/v1/me" -> {
                    // readUtf8 consumes the body, so it is read once and that same text is both
                    // recorded and searched.
                    val body = request.body.readUtf8().also { synchronized(patches) { patches += it } }
                    // The account as saved: with the address of the patch
                    val address = Regex("\"address\":\\{[^}]*\\}").find(body)?.value
                    // With an address the reply is the user fields plus a comma and that address
                    // object inside data; with null, orEmpty leaves the plain user.
                    MockResponse().setBody("{\"data\":{$userJson${address?.let { ",$it" }.orEmpty()}}}")
                }
                "GET /user/api/v1/me" -> MockResponse().setBody("{\"data\":{$userJson}}")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        graph = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
        // From here on the app's requests go to this server.
        graph.appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        Dispatchers.Main.isDispatchNeeded(EmptyCoroutineContext)
    }

    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    /**
     * Twenty rounds of idling the main looper and sleeping 20 ms, so work finishing on other
     * threads can post back and run on the main thread.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /** The form of the settings' address step (the user has no address yet), as the fragment's factory makes it. */
    private fun form(): AddressFormController {
        // getNavigator answers with the save action's title and getAnalyticsEvent with the
        // settings address tracking data; every other member returns null.
        val step = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FragmentEntryPoint::class.java)) { _, m, _ ->
            when (m.name) {
                "getNavigator" -> Text.ResourceTitle(StringResourceIds.action_save)
                "getAnalyticsEvent" -> TrackingData(Screens.INSTANCE.settingsAddress, "settings", null, 4, null)
                else -> null
            }
        } as FragmentEntryPoint
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = AddressFormFragment()
        // The fragment component is built from the activity's component and injects the fragment,
        // which is what sets viewModelFactory.
        val component = (host.generatedComponent() as FragmentComponentManager.FragmentComponentBuilderEntryPoint)
            .fragmentComponentBuilder().fragment(fragment).build()
        (component as FragmentInjector).inject(fragment)
        // The controller saves through UpdateUserMiddleware over the app's user repository, so a
        // save reaches the PATCH handler above.
        return fragment.viewModelFactory.create(formData = step, scope = UpdateUserMiddleware(graph.userRepositoryProvider.get(), null))
    }

    /**
     * Builds the models afresh from the form's current state and idles the main looper so the
     * build is done before copyOfModels is read.
     */
    private fun models(form: AddressFormController) = createController(form).let {
        it.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        it.adapter.copyOfModels
    }

    private fun type(form: AddressFormController, field: String, text: String) {
        // A fresh TextInputModel given the field name yields the id that name maps to; single then
        // fails if no model or several models carry it.
        val id = TextInputModel().id(field).id()
        models(form).filterIsInstance<TextInputModel>().single { it.id() == id }.textWatcher.afterTextChanged(SpannableStringBuilder(text))
    }

    /**
     * The street input takes street and number as one text through its left text watcher.
     */
    private fun typeStreet(form: AddressFormController, text: String) =
        models(form).filterIsInstance<StreetInputModel>().single().leftTextWatcher.afterTextChanged(SpannableStringBuilder(text))

    @Test
    fun anIncompleteAddressIsRefusedAndACompleteOneIsSaved() {
        val form = form()
        settle()
        typeStreet(form, "Mariahilfer Straße 12")
        type(form, "address_zip_code", "1060")
        // Street, number and postcode are filled but the city is not, so the click must be
        // refused.
        form.actions.primaryAction!!.clickAction.invoke()
        settle()
        assertEquals(Text.ResourceTitle(StringResourceIds.address_not_complete), form.errorBanner)
        assertTrue(form.withInputValidation)
        assertTrue(synchronized(patches) { patches.isEmpty() })

        // With the city added the address is complete, and the second click must send exactly one
        // PATCH.
        type(form, "address_location", "Wien")
        form.actions.primaryAction!!.clickAction.invoke()
        settle()
        val saved = synchronized(patches) { patches.single() }
        assertTrue(saved, saved.contains("Mariahilfer Straße") && saved.contains("\"12\"") && saved.contains("1060") && saved.contains("Wien"))
        // Drains the queued events without waiting and keeps the one ResultEvent; the address it
        // carries must have a country of AT although none was typed.
        val result = generateSequence { form.eventBus.events.tryReceive().getOrNull() }.filterIsInstance<FlowEvent.ResultEvent>().single()
        val address = result.result as UserAddress
        assertEquals(listOf("Mariahilfer Straße", "12", "1060", "Wien", "AT"),
            listOf(address.street, address.streetNumber, address.postcode, address.city, address.country))
        assertEquals(null, form.errorBanner)
    }

    @Test
    fun aPastedStreetIsSplitIntoStreetAndNumber() {
        val form = form()
        // A trailing token such as 3a, letters included, is split off as the street number.
        form.handleStreetInput("Hauptplatz 3a")
        assertEquals("Hauptplatz" to "3a", form.addressData.street to form.addressData.streetNumber)
        // A small edit changes the street only
        form.handleStreetInput("Hauptplat")
        assertEquals("Hauptplat" to "3a", form.addressData.street to form.addressData.streetNumber)
        // Without a number at the end the whole text is the street
        form.handleStreetInput("Am Hof Platz")
        assertEquals("Am Hof Platz" to "", form.addressData.street to form.addressData.streetNumber)
    }
}
