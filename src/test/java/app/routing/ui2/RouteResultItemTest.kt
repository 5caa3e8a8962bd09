/*
 * Loads a route through RouteRepository2.loadJourney from a local MockWebServer and renders it
 * with RouteResultItem.renderRoute for the public group inside AppTheme. It then looks for the
 * route's title and subtitle among the texts in the Compose semantics tree. The Choreographer is
 * paused with a fixed frame delay, so frames come only as the looper's clock moves. The test steps
 * a set number of frames instead of waiting for the row to settle.
 */
package app.routing.ui2

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.retrofit.converter.ConverterFactoryKt
import app.route.api.RouteApi
import app.routing.RouteRepository2
import app.ticketing.JsonUtil
import app.ui.compose.AppTheme
import at.mobility.routing.data.model.RouteGroup
import at.mobility.routing.data.model.RouteResult
import java.net.InetAddress
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/** A route result row (RouteResultItem.renderRoute) as the results list draws it: the route's title and subtitle show. */
@RunWith(RobolectricTestRunner::class)
class RouteResultItemTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * The repository sits directly on the API, with no store or loaders in between.
     */
    private val routes = RouteRepository2(Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()
        .create(RouteApi::class.java))

    @After
    fun stop() {
        server.shutdown()
        // The paused Choreographer is shared state, so unpausing it here keeps it from leaking
        // into later tests.
        ShadowChoreographer.setPaused(false)
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    @Test
    fun rowShowsTitleAndSubtitle() {
        // The route comes wrapped in a "route" object, with title and subtitle as its fields.
        server.enqueue(MockResponse().setBody("""{"route": {"id": "r1", "distance": 900, "duration": 30, "transfers": 0,
            "type": ["bus"], "indicators": [], "sections": [], "title": "Westbahnhof", "subtitle": "via Gürtel"}}"""))
        // blockingFirst takes the first emission, so the route is ready before any composition
        // starts.
        val route = routes.loadJourney("r1").blockingFirst() as RouteResult

        // The row's loading price tag animates without end: frames come only as the clock moves on.
        ShadowChoreographer.setPaused(true)
        // With frames 16 ms apart, each 16 ms step below moves the clock by about one frame.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            AppTheme { RouteResultItem.renderRoute(route, RouteGroup.Group.PUBLIC, null, {}, currentComposer, 0, 4) }
        }
        // Five steps of one frame each give the first composition and layout time to run, without
        // waiting for the animation to end.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        val shown = texts((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)

        // The list of texts is the message, so a miss shows everything that was rendered.
        assertTrue(shown.toString(), "Westbahnhof" in shown)
        assertTrue(shown.toString(), "via Gürtel" in shown)
    }
}
