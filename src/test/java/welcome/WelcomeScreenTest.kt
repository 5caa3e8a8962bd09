/*
 * Builds BaseScreen with real preferences, a branding provider over a proxy zones manager, two
 * boolean policies, and a consent updater that posts to a local MockWebServer. It then composes
 * WelcomeScreen in an activity on its own Recomposer, driven by a BroadcastFrameClock, so the UI
 * advances only when frame() sends a frame and idles the looper. The test polls the unmerged
 * semantics tree for buttons by their visible text and clicks them through OnClick. At the end it
 * checks the finish callback and the POST body the server received.
 */
package welcome

import action.dispatch.ActionDispatcher
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.area.MapFeature
import app.consent.remote.Consent
import app.consent.remote.ConsentApi
import app.consent.remote.RemoteConsentDataSource
import app.consent.sync.UpdateConsentList
import app.events.RxBus
import app.injection2.NetworkModule
import app.loading.Optional
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.region.BrandingZonesManager
import app.ticketing.JsonUtil
import app.ui.locals.LocalActionDispatcher
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import tutorial.welcome.BaseScreen
import tutorial.welcome.WelcomeBrandingProvider
import tutorial.welcome.WelcomeScreen

/**
 * The start-up's welcome screen: accepting the terms leads to the onboarding's location step, and skipping its last
 * step answers the welcome step's policies as granted and moves the flow on.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun stop() = server.shutdown()

    private fun nodes(view: ComposeView): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Gathers a node's own Text entries and those of every descendant, because in the unmerged
     * tree a button's label sits on a child node.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * An outer clickable and the button itself can both hold the label in their subtree;
     * lastOrNull takes the latest one in depth-first order, which is the innermost one when they
     * nest.
     */
    private fun button(view: ComposeView, label: String): SemanticsNode? =
        nodes(view).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }

    @Test
    fun acceptingTheTermsShowsTheLocationStepWhoseSkipGrantsThePoliciesAndMovesOn() {
        // The one queued reply answers the consent update that is sent when the flow finishes.
        server.enqueue(MockResponse().setBody("{}"))
        val json = NetworkModule().provideGson()
        val consents = RemoteConsentDataSource(Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(NetworkModule().provideGsonConverterFactory(json)).build().create(ConsentApi::class.java), context)
        fun policy(id: String) = Consent(id, 2, id, null, Consent.Type.BOOLEAN, false, true, false, null, Consent.Value.OTHER, null, null)
        // Only observeZones gives an answer, a subject that already holds Optional.Empty so
        // subscribers get a value at once; every other method returns null.
        val zones = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BrandingZonesManager::class.java)) { _, method, _ ->
            if (method.name == "observeZones") BehaviorSubject.createDefault<Optional<MapFeature>>(Optional.Empty) else null
        } as BrandingZonesManager
        var finished = false
        Dispatchers.Main.isDispatchNeeded(EmptyCoroutineContext)
        val viewModel = BaseScreen(AppPreferences(PrefsStore(context), JsonUtil.instance) { null }, WelcomeBrandingProvider(zones),
            listOf(policy("privacy_policy"), policy("terms_and_conditions")), UpdateConsentList(consents, RxBus())) { finished = true }

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        val clock = BroadcastFrameClock()
        val frames = CoroutineScope(Dispatchers.Main + clock)
        // Runs on the main dispatcher and takes frames only from clock, so nothing recomposes or
        // animates between the test's frame() calls.
        val recomposer = Recomposer(frames.coroutineContext)
        frames.launch { recomposer.runRecomposeAndApplyChanges() }
        // Must come before setContent so the view composes under this recomposer instead of one
        // tied to its window.
        view.setParentCompositionContext(recomposer)
        view.setContent {
            CompositionLocalProvider(LocalActionDispatcher provides ActionDispatcher()) {
                WelcomeScreen(viewModel, WelcomeFragment.steps, Modifier.fillMaxSize())
            }
        }
        var now = System.nanoTime()
        fun frame() {
            // Hands state writes made outside composition to the recomposer so they are seen in
            // this frame.
            Snapshot.sendApplyNotifications()
            now += 16_000_000
            clock.sendFrame(now)
            // Also moves the paused main looper's clock on by 16 ms, so main-thread tasks posted
            // or due in that span run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        // Frames stop once the button shows, after at most 100 frames, about 1.6 s of frame time.
        repeat(100) { if (button(view, "Tutorial page 1 btn") == null) frame() }
        val all = nodes(view).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(all.toString(), "Tutorial page 1 description 4" in all)

        // accepting the terms slides in the onboarding's location step
        button(view, "Tutorial page 1 btn")!!.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(200) { if (button(view, "Action skip") == null) frame() }
        assertTrue(nodes(view).flatMap { texts(it) }.toString(), button(view, "Action skip") != null)
        // Thirty more frames, about 480 ms of frame time, run whether or not anything is still
        // moving.
        repeat(30) { frame() }

        // skipping the last step closes the screen: the policies are answered, the flow moves on
        button(view, "Action skip")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Each pass also sleeps 5 ms of real time so that work off the main thread can progress,
        // for at most 300 passes.
        repeat(300) { if (!finished) { frame(); Thread.sleep(5) } }
        recomposer.cancel()
        frames.cancel()

        assertTrue(finished)
        // Waits up to 5 s; if no request arrived, the null result fails at !!.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        val body = request.body.readUtf8()
        // The body is passed as the message, so a failure shows what was posted.
        assertTrue(body, "privacy_policy" in body && "terms_and_conditions" in body && "GRANTED" in body)
    }
}
