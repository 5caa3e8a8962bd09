/*
 * Follows a ticket's PDF link under Robolectric. A local MockWebServer answers the client
 * registration, sign-in and profile calls and serves a two-page PDF. TicketActionHandler turns the
 * ticket's link into a started activity intent, and the test builds the viewer from that intent.
 * The ShadowPdfRenderer shadows answer PdfRenderer's calls, so the page count and page sizes come
 * from the MediaBox entries in the PDF text. The download and rendering finish off the test
 * thread, so waitFor drives the main looper until the expected state appears. A second test opens
 * the viewer with an intent that has no extras and expects it to finish.
 */
package at.mobility.shared_screens.screens.pdf

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.di2.DaggerAppComponent
import app.device.DeviceInfo
import app.filter2.Intro
import app.flow.FlowProvider
import app.model2.PdfViewArgs
import app.session.FakeAndroidKeyStore
import app.tickets.actions.TicketActionHandler
import at.mobility.imobility.IMobilityApp
import at.mobility.resources.util.UIText
import at.mobility.tickets.model.Link
import at.mobility.tickets.model.Ticket
import com.github.chrisbanes.photoview.PhotoView
import elronex.IdRes
import java.io.File
import java.net.InetAddress
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stash.StashedFlow

/**
 * A ticket's PDF link opens the PDF viewer (PdfRendererLauncher), which downloads the file into the PDF cache
 * through the app's document cache and shows one zoomable page per PDF page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class PdfViewerTest {
    /**
     * Binding to port 0 lets the system choose a free port. The server starts when the test object
     * is built, and JUnit builds a new object for each test, so each test gets its own server,
     * which stop shuts down.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }
    /**
     * The cast to IMobilityApp is what gives access to generatedComponent, and that Dagger graph
     * holds the preferences where the base URL is set.
     */
    private val app = RuntimeEnvironment.getApplication() as IMobilityApp

    /** Two pages of 200 by 300 points. */
    private val pdf = "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n" +
        "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >> endobj\n" +
        "3 0 obj << /Type /Page /MediaBox [0 0 200 300] /Parent 2 0 R >> endobj\n" +
        "4 0 obj << /Type /Page /MediaBox [0 0 200 300] /Parent 2 0 R >> endobj\n" +
        "trailer << /Root 1 0 R >>\n%%EOF\n"

    /**
     * Runs after each test, so neither the server nor the fake keystore carries over into the next
     * test.
     */
    @After
    fun stop() {
        server.shutdown()
        // Called after both tests, including the one that never installs the fake keystore.
        FakeAndroidKeyStore.uninstall()
    }

    /**
     * Checks the condition up to every 20 ms for 10 seconds, then returns quietly whether or not
     * it became true; the assertions that follow report a timeout.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Advancing the paused main looper by 20 ms runs posted UI work, and the sleep gives
            // background work such as the download time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * A FlowProvider whose every method throws AssertionError, so the test fails if opening a PDF
     * ticket calls into flows at all.
     */
    private val noFlows = java.lang.reflect.Proxy.newProxyInstance(FlowProvider::class.java.classLoader,
        arrayOf(FlowProvider::class.java)) { _, _, _ -> throw AssertionError() } as FlowProvider

    /**
     * Every StashedFlow method does nothing, since the PDF path needs no stashed flow.
     */
    private val noStash = object : StashedFlow {
        override fun removeStashed(flowId: String?) = Unit
        override fun unstash(id: String) = Unit
        override suspend fun stashActiveFlow() = Unit
        override fun refresh() = Unit
    }

    @Test
    fun aTicketsPdfLinkShowsThePagesOfThePdf() {
        FakeAndroidKeyStore.install()
        // Dispatches by path alone; any path not listed gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                "/user/api/v1/me" -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
                "/files/ticket.pdf" -> MockResponse().setBody(Buffer().writeUtf8(pdf))
                else -> MockResponse().setResponseCode(404)
            }
        }
        val component = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
        val prefs = component.appPreferencesProvider.get()
        // Pointing the app's base URL at the local server sends the registration, sign-in and
        // profile calls there; it must be set before the handler makes any request.
        prefs.setCustomBaseUrl(server.url("/").toString())
        val url = server.url("/files/ticket.pdf").toString()
        // The empty lambda, noStash and noFlows cover what a PDF link does not use;
        // PdfRendererLauncher is the part that starts the viewer.
        val handler = TicketActionHandler(prefs, { _, _ -> }, noStash, "tickets", DeviceInfo(app, prefs), noFlows,
            PdfRendererLauncher(app))

        handler.handleTicket(Ticket(id = "t1", abroad = false, travelDate = UIText.Plain("today"), images = emptyList(),
            link = Link("open", url = url), paymentOptions = emptySet()), false)

        // nextStartedActivity takes the intent the launcher started from the shadow application's
        // record.
        val started = shadowOf(app).nextStartedActivity
        // The viewer's arguments travel as a parcelable under "PDF_DATA_ARGS": the full URL, plus
        // "ticket.pdf", the last segment of its path.
        assertEquals(PdfViewArgs(url, "ticket.pdf"), started.getParcelableExtra<PdfViewArgs>("PDF_DATA_ARGS"))
        @Suppress("UNCHECKED_CAST")
        val viewer = Class.forName(started.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start and resume, which begins loading the
        // PDF.
        val activity = Robolectric.buildActivity(viewer, started).setup().get()
        val pager = activity.findViewById<ViewPager2>(IdRes.viewPager)!!
        // Waits for two things together: the adapter reporting both pages, and the container view
        // gone, which is the viewer's state once loading is over.
        waitFor { pager.adapter?.itemCount == 2 && activity.findViewById<View>(IdRes.container)!!.visibility == View.GONE }

        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(IdRes.container)!!.visibility)
        // The file is stored under cacheDir/pdf_files followed by the URL path /files/ticket.pdf.
        // It must begin with the "%PDF-" header, or the shadow renderer rejects it.
        assertTrue(File(app.cacheDir, "pdf_files/files/ticket.pdf").readText().startsWith("%PDF-"))
        // ViewPager2 holds its pages in an internal RecyclerView, its first child; each child of
        // that RecyclerView is one page view.
        val pages = pager.getChildAt(0) as RecyclerView
        // Page views are bound after the adapter reports its count, so the test waits again before
        // reading the first page.
        waitFor { pages.childCount > 0 }
        // The first page's PhotoView holds a BitmapDrawable whose bitmap is the rendered page.
        val page = ((pages.getChildAt(0) as PhotoView).drawable as BitmapDrawable).bitmap
        // The page keeps its 200 by 300 shape at 1.5 times the screen's width.
        assertEquals((app.resources.displayMetrics.widthPixels * 1.5).toInt(), page.width)
        // 300 / 200 = 3 / 2. On a 320 px wide screen, for example, the bitmap is 480 px wide and
        // 720 px high.
        assertEquals(page.width * 3 / 2, page.height)
    }

    @Test
    fun withoutItsArgumentsTheViewerCloses() {
        @Suppress("UNCHECKED_CAST")
        val viewer = Class.forName("at.mobility.shared_screens.screens.pdf.PDFViewActivity") as Class<Activity>
        // The intent carries no extras, and create() alone is enough to show whether onCreate
        // gives up.
        val activity = Robolectric.buildActivity(viewer, Intent(app, viewer)).create().get()

        // isFinishing is true only if the activity called finish, here during onCreate.
        assertTrue(activity.isFinishing)
    }
}
