/*
 * Hosts the Account Manager step's composable in a bare activity, feeds it from a local mock web
 * server and checks the texts its compose tree shows. The test points the app graph's base URL at
 * the server and forces a user refresh. It then renders the step in a ComposeView on its own
 * Recomposer and frame clock, pumping frames and the main looper until the user's e-mail appears
 * or the rounds run out. Finally it compares the shown texts with the header, the e-mail and the
 * status of the one session the repository holds.
 */
package settings.profile

import android.os.Looper
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.di2.DaggerAppComponent
import app.session.FakeAndroidKeyStore
import app.settings.flows.AccountsListFlowStep
import app.ui.compose.AppTheme
import at.mobility.imobility.IMobilityApp
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.net.InetAddress
import java.time.Duration
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The dev settings' Account Manager step (AccountsListFlowStep): under its "Debug Settings" header it lists the
 * account the app holds, the session the app registered, with its account type.
 */
@RunWith(RobolectricTestRunner::class)
class AccountsListScreenTest {
    /** A screen of the app's activity scope, whose view models come from the app's graph (as Hilt's activities). */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()

        /**
         * The Hilt activity factory wraps the default factory, so view models that Hilt does not
         * provide still come from the default.
         */
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Port 0 lets the system pick a free port; the test reads the real address back through
     * server.url.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }
    /**
     * The user record is served under "data" for the profile request; its e-mail is the text the
     * render loop waits for.
     */
    private val userJson = "{\"id\":\"u1\",\"email\":\"user@example.com\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false}," +
        "\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}"

    @After
    fun stop() {
        // Shutting the server down frees its port, and uninstalling removes the fake key store
        // that the test installed.
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    /**
     * Walks the unmerged semantics tree depth first from the root, so texts come out in tree
     * order; nodes without a Text property add nothing.
     */
    private fun texts(view: ComposeView): List<String> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // The ComposeView's first child is the compose root; it exists only once setContent has
        // run.
        return all((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @Test
    fun listsTheSessionTheAppHolds() {
        FakeAndroidKeyStore.install()
        Dispatchers.Main.isDispatchNeeded(EmptyCoroutineContext)
        server.dispatcher = object : Dispatcher() {
            // Any path not listed gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                "/user/api/v1/me" -> MockResponse().setBody("{\"data\":$userJson}")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        val graph = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
        // Points the graph's requests at the mock server before the refresh is forced.
        graph.appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        graph.userRepositoryProvider.get().forceRefresh(true)
        val sessions = graph.sessionRepositoryProvider.get().getSessionsFlow()

        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val view = ComposeView(host)
        host.setContentView(view)
        val clock = BroadcastFrameClock()
        // Frames come only from this clock, and only when the loop below sends them.
        val scope = CoroutineScope(Dispatchers.Main + clock)
        val recomposer = Recomposer(scope.coroutineContext)
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        view.setParentCompositionContext(recomposer)
        view.setContent { AppTheme { AccountsListFlowStep().Content(currentComposer, 0) } }
        var shown = texts(view)
        // Runs at most 200 rounds of 20 ms looper time plus a 20 ms sleep each; once the e-mail
        // shows, the remaining rounds do nothing.
        repeat(200) {
            if ("user@example.com" !in shown) {
                // Pushes pending snapshot writes to the recomposer before the frame is sent.
                Snapshot.sendApplyNotifications()
                clock.sendFrame(System.nanoTime())
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(20)
                shown = texts(view)
            }
        }
        // Cancelling the recomposer and its scope keeps recomposition from outliving the test.
        recomposer.cancel()
        scope.cancel()

        // single() fails if the repository holds no session or more than one.
        val session = sessions.value.values.single()
        // The expected order follows the tree order that texts reads; it fails if the loop ended
        // before the e-mail was shown.
        assertEquals(listOf("Debug Settings", "user@example.com", session.accountStatus.name), shown)
    }
}
