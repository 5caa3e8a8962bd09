/*
 * Builds real SessionRepository and UserRepository objects against a MockWebServer whose
 * dispatcher answers by method and path, and logs a user in before every test. NameEditorViewModel
 * is driven through DefaultUserEditor with a proxied step host. ChangePasswordViewModel is driven
 * both directly and through its Compose screen. Password posts and account patches have their
 * bodies recorded in patches under a lock, since server threads add them while the test reads
 * them. idle() gives the coroutines and the main looper a fixed time to finish before each check.
 */
package app.screen.editname

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.changepassword.ChangePasswordScreenKt
import app.ui.compose.AppTheme
import org.robolectric.Robolectric
import androidx.lifecycle.SavedStateHandle
import app.auth.NetworkModule as AuthModule
import app.coroutine.Action
import app.events.RxBus
import app.flow5.FlowEvent
import app.injection2.NetworkModule as JsonModule
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.session.FakeAndroidKeyStore
import app.session.SessionRepository
import app.session.UserRepository
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import app.user.api.UserApiFactory
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.time.Duration
import kotlinx.coroutines.runBlocking
import app.preferences.UserDataUpdater
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertNull
import app.changepassword.ChangePasswordViewModel
import app.network.ErrorResponseInterceptor
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.SheetEvent
import app.resources2.StringResourceIds
import app.ticketing.resourceText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import remoteconfig.RemoteConfig
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The account's edit jobs for a logged-in user, through UserRepository against a local server:
 * the name editor (load, unsaved changes, save patches the account and finishes the step with the
 * names) and the password change (the password rules, the server's refusal, the change itself).
 */
@RunWith(RobolectricTestRunner::class)
class AccountEditJobsTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * SupervisorJob keeps one failed child from cancelling the others. Work runs on the Default
     * dispatcher, off the main looper, which is why the tests wait with idle().
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val context = RuntimeEnvironment.getApplication()
    private val jsonUtil = JsonUtil(JsonModule().provideGson())
    /**
     * Tracking calls do nothing here.
     */
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }
    private val authModule = AuthModule()
    // The app's client turns a refusal into an HttpException
    private val client = OkHttpClient.Builder().addInterceptor(ErrorResponseInterceptor(jsonUtil) { analytics }).build()
    /**
     * The converter is JsonModule's Gson one and the calls use the RxJava2 adapter. The same
     * client and server serve the auth and user APIs built from this.
     */
    private val retrofit = retrofit2.Retrofit.Builder().baseUrl(server.url("/")).client(client)
        .addConverterFactory(JsonModule().provideGsonConverterFactory(JsonModule().provideGson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    private val authApi = authModule.createAuthApi(retrofit)
    private val rxBus = RxBus()
    private val sessions = SessionRepository(scope, jsonUtil, context, authApi, rxBus) { analytics }
    /**
     * The Action is an object that hands CoroutineScope to the test scope, so the repository's
     * work runs in the scope that stop() cancels.
     */
    private val users = UserRepository(UserApiFactory().createUserApi(retrofit), authApi,
        AppPreferences(PrefsStore(context), jsonUtil) { null }, object : Action, CoroutineScope by scope {},
        rxBus, jsonUtil, context, sessions, analytics)
    /**
     * Request bodies in arrival order. They are read under the same lock the dispatcher writes
     * under.
     */
    private val patches = mutableListOf<String>()
    private val dispatcher = object : Dispatcher() {
        // Matches on "METHOD path". Any request not listed gets the account without names.
        override fun dispatch(request: RecordedRequest): MockResponse = when ("${request.method} ${request.path}") {
            "POST /v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
            "POST /v2/login" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
            "POST /user/api/v1/me/password" -> request.body.readUtf8().let { body ->
                synchronized(patches) { patches += body }
                // Only a body containing the exact JSON string "old1Pass!" gets 200; any other old
                // password gets 403.
                MockResponse().setResponseCode(if (body.contains("\"old1Pass!\"")) 200 else 403).setBody("{}")
            }
            "PATCH /user/api/v1/me" -> user(request.body.readUtf8().also { synchronized(patches) { patches += it } })
            else -> user("{}")
        }
    }

    @Before
    fun logIn() {
        // The fake keystore must be in place before logging in, and stop() removes it again.
        FakeAndroidKeyStore.install()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // The dispatcher has to be set before updateUserData below, whose requests it answers.
        server.dispatcher = dispatcher
        runBlocking { UserDataUpdater(users).updateUserData("ann@example.org", "secret") }
    }

    @After
    fun stop() {
        // Cancelling the scope first stops coroutines that may still call the server before it
        // shuts down.
        scope.cancel()
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    /**
     * A fixed wait of 20 rounds, each advancing the main looper 100 ms and sleeping 20 ms: about 2
     * s of looper time and 0.4 s of real time. No condition is checked.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

    /** The account as the server returns it, with the names of the patch [body] when it has them. */
    private fun user(body: String): MockResponse {
        // Copies each "first_name":"…" or "last_name":"…" pair from the body, each with a trailing
        // comma, in front of mobility_profile. The patch {"first_name":"Eva","last_name":"Berg"}
        // adds both names to the returned data, while "{}" adds none.
        val names = Regex("\"(first_name|last_name)\":\"[^\"]*\"").findAll(body).joinToString("") { it.value + "," }
        return MockResponse().setBody("{\"data\":{\"id\":\"u1\",$names\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
    }

    @Test
    fun savingTheNamesPatchesTheAccountAndFinishesTheStep() {
        // The proxy returns true for isNameEditable and null for every other call. A host method
        // with a primitive return type would throw when given that null.
        val step = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EditNameScreenHost::class.java)) { _, m, _ ->
            if (m.name == "isNameEditable") true else null
        } as EditNameScreenHost

        val model = NameEditorViewModel(SavedStateHandle(), step, DefaultUserEditor("Ann" to "Berg", users))
        idle()
        assertEquals("Ann", model.firstName)
        // isBackAllowed is false while the names match those loaded and turns true once one
        // differs.
        assertFalse(model.isBackAllowed())
        model.firstName = "Eva"
        assertTrue(model.isBackAllowed())
        // A blank last name makes the input invalid, and setting it back to Berg makes it valid
        // again.
        model.lastName = " "
        assertFalse(model.isInputValid())
        model.lastName = "Berg"
        assertTrue(model.isInputValid())

        SheetFooterAction.submit(model)
        idle()
        // single() checks that the save sent exactly one body, the PATCH, with both names in it.
        val body = synchronized(patches) { patches.single() }
        assertTrue(body, body.contains("\"first_name\":\"Eva\"") && body.contains("\"last_name\":\"Berg\""))
        // The server echoes the patched names, so the repository's current user now has first name
        // Eva.
        assertEquals("Eva", runBlocking { users.getCurrentUser() }.firstName)
        // The events come in order: first the result with the saved pair, then Finish.
        val result = model.eventQueue.events.tryReceive().getOrNull() as FlowEvent.ResultEvent
        assertEquals("Eva" to "Berg", result.result)
        assertSame(FlowEvent.Finish.INSTANCE, model.eventQueue.events.tryReceive().getOrNull())
    }

    @Test
    fun aRestoredEditorWithTheLoadedNamesHasNoUnsavedChanges() {
        val step = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EditNameScreenHost::class.java)) { _, m, _ ->
            if (m.name == "isNameEditable") true else null
        } as EditNameScreenHost
        val handle = SavedStateHandle()
        NameEditorViewModel(handle, step, DefaultUserEditor("Ann" to "Berg", users))
        idle()

        // The process is recreated: the editor comes back from its saved state, without a new pull
        val restored = NameEditorViewModel(SavedStateHandle.createHandle(handle.savedStateProvider().saveState(), null),
            step, DefaultUserEditor("Ann" to "Berg", users))
        idle()
        // The restored editor has Ann and no unsaved change, yet a change still counts as one.
        assertEquals("Ann", restored.firstName)
        assertFalse(restored.isBackAllowed())
        restored.firstName = "Eva"
        assertTrue(restored.isBackAllowed())
    }

    @Test
    fun changingThePasswordChecksTheRulesAndTheOldPassword() {
        val user = runBlocking { users.getCurrentUser() }
        // A config flow that holds null, so no remote config is ever present.
        val config = RemoteConfigRepository(object : SheetEvent {
            override fun observeConfigFlow(): StateFlow<RemoteConfig?> = MutableStateFlow(null)
        })
        val model = ChangePasswordViewModel(user, users, config, SavedStateHandle())
        model.oldPassword = "old1Pass!"
        model.newPassword = "newpass1!"
        model.newPasswordRep = "newpass1!"
        // "newpass1!" has no capital letter, so submit stops at error_invalid_password and sends
        // nothing, as the final count of two posts confirms.
        model.submit()
        assertEquals(resourceText(StringResourceIds.error_invalid_password), model.currentError)
        model.newPassword = "NewPass1!"
        // Only the new password is fixed here, and the repeat still reads "newpass1!". The rules
        // stay unmet until the repeat matches.
        assertFalse(model.allPasswordRulesValid())
        model.newPasswordRep = "NewPass1!"
        assertTrue(model.allPasswordRulesValid())

        model.oldPassword = "wrongPass1!"
        model.submit()
        idle()
        // The 403 for "wrongPass1!" gives the wrong-password error and queues no event.
        assertEquals(resourceText(StringResourceIds.edit_password_error_wrong_password), model.currentError)
        assertNull(model.eventQueue.events.tryReceive().getOrNull())

        model.oldPassword = "old1Pass!"
        model.submit()
        idle()
        assertSame(FlowEvent.Finish.INSTANCE, model.eventQueue.events.tryReceive().getOrNull())
        // The two posts are the refused "wrongPass1!" and then the accepted "old1Pass!", which
        // patches[1] holds.
        assertEquals(2, patches.size)
        assertTrue(patches[1], patches[1].contains("\"old1Pass!\"") && patches[1].contains("\"NewPass1!\""))
    }

    /**
     * Lists a node and all its descendants, each parent before its children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * The change-password screen: with a repeat that differs from the new password, Save shows the error
     * banner and sends nothing; with the repeat fixed, Save sends the change and the step ends.
     */
    @Test
    fun theChangePasswordScreenChecksTheRepeatAndSendsTheChange() {
        val user = runBlocking { users.getCurrentUser() }
        val config = RemoteConfigRepository(object : SheetEvent {
            override fun observeConfigFlow(): StateFlow<RemoteConfig?> = MutableStateFlow(null)
        })
        val model = ChangePasswordViewModel(user, users, config, SavedStateHandle())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { AppTheme { ChangePasswordScreenKt.ChangePasswordScreen(model, Modifier, currentComposer, 0, 0) } }
        shadowOf(Looper.getMainLooper()).idle()
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // The editable fields are the nodes with a SetText action, in tree order. The type()
        // indices take them as old password, new password and repeat.
        val fields = root.all().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fun type(field: Int, text: String) {
            // SetText replaces the whole field text, so typing into field 2 again overwrites the
            // repeat.
            fields[field].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The label comes from resources, so the button is found by the text it shows.
        val save = activity.getString(StringResourceIds.action_save)
        fun pressSave() {
            // Searches the current tree on each press for the first clickable node whose own text,
            // or a descendant's, equals the save label.
            val button = root.all().first { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    (listOf(node) + node.all()).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == save } == true }
            }
            button.config[SemanticsActions.OnClick].action!!.invoke()
            idle()
        }

        assertEquals(3, fields.size)
        type(0, "old1Pass!")
        type(1, "NewPass1!")
        type(2, "NewPass2!")
        pressSave()
        // NewPass1! against NewPass2! fails on the repeat, and the error is shown through
        // getCurrentError3.
        assertEquals(resourceText(StringResourceIds.error_invalid_password), model.getCurrentError3())
        assertTrue(model.isValidationVisible())
        // Nothing was sent while the repeat differed.
        assertTrue(synchronized(patches) { patches.isEmpty() })

        type(2, "NewPass1!")
        // Fixing the repeat clears the error before Save is pressed again.
        assertNull(model.getCurrentError3())
        pressSave()
        assertSame(FlowEvent.Finish.INSTANCE, model.eventQueue.events.tryReceive().getOrNull())
        // patches belongs to this test instance, so single() proves this save sent exactly one
        // request.
        val sent = synchronized(patches) { patches.single() }
        assertTrue(sent, sent.contains("\"old1Pass!\"") && sent.contains("\"NewPass1!\""))
    }
}
