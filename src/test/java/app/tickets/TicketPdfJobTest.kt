package app.tickets

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.di2.DaggerAppComponent
import app.model2.PdfViewArgs
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.LinkStart
import at.mobility.imobility.util.FilesCleanUpWorker
import at.mobility.shared_screens.screens.pdf.ShadowPdfRenderer
import at.mobility.ticketing_flow.TicketingFlowContainerActivity
import com.google.gson.JsonParser
import elronex.IdRes
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import java.io.File
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the start against the backend stand-in: a bought tram ticket is a PDF document; its row in my tickets opens it in the PDF viewer. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class, ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class TicketPdfJobTest {
    /**
     * The application whose Dagger graph supplies the HTTP client and repositories, and whose
     * shadow records started activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * A semantics node followed by all its descendants, depth first, with parents before their
     * children.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /**
     * Compose roots under a view: a ViewRootForTest is returned without searching below it, a
     * group's children are searched in order, and null or a plain view gives an empty list.
     */
    private fun roots(v: View?): List<ViewRootForTest> =
        if (v is ViewRootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()

    /**
     * Every view under v, v first and depth first; null gives an empty list.
     */
    private fun views(v: View?): List<View> = listOfNotNull(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())

    /** The user adds a card as the app's add-card step does: a payment option, its card at the tokeniser, the card saved on it. */
    private fun addCard(base: String) {
        // The call factory of the app's own Retrofit, so these calls run through the same HTTP
        // client as the app's.
        val http = ((app as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl).retrofitProvider.get().callFactory()
        val json = "application/json".toMediaType()
        // The created payment option's body holds the tokeniser key at credit_card.api_key, and
        // its Location header is the option's URL.
        val created = http.newCall(Request.Builder().url(base + "v2/payment_options").post("{}".toRequestBody(json)).build()).execute()
        val apiKey = JsonParser.parseString(created.body!!.string()).asJsonObject["credit_card"].asJsonObject["api_key"].asString
        // The tokeniser's reply body is the card JSON, placed verbatim into the PATCH below.
        val card = http.newCall(Request.Builder().url(base + "cc").header("Api-Key", apiKey)
            .post("""{"brand": "visa", "identifier": "4242 4242 4242 4242", "expiry": "3012", "cvc": "123"}""".toRequestBody(json)).build()).execute().body!!.string()
        // Saves the card on the option; the response is closed unread.
        http.newCall(Request.Builder().url(created.header("Location")!!).patch("""{"credit_card": $card}""".toRequestBody(json)).build()).execute().close()
    }

    @Test
    fun aBoughtTicketsRowOpensItsPdf() {
        // use closes the backend when the block ends, even if it fails.
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            // The first tickets request shows the app has started before the test logs in.
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            val component = (app as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
            // login suspends, so it runs blocking on the test thread.
            runBlocking { component.userRepositoryProvider.get().login("ann@example.org", "secret-ann") }
            addCard(backend.url())
            LinkStart.open(main, "https://app.example/flow/product?type=tram&provider=graz")
            // Takes started intents until the flow container's, dropping earlier ones. If the
            // queue empties first, the sequence ends and first throws.
            val started = generateSequence { shadowOf(app).nextStartedActivity }
                .first { it.component?.className == TicketingFlowContainerActivity::class.java.name }
            // Robolectric does not start the activity itself, so the test builds it from that
            // intent.
            val flow = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, started).setup().get()
            // A lambda re-reads the root fragment's view on each call, because a view read only
            // once could become stale.
            val root = { flow.supportFragmentManager.findFragmentByTag("root")?.view }
            LinkStart.await { "Buy for 2,40 €" in LinkStart.texts(root()) }
            val buy = views(root()).last { it is TextView && it.text.toString() == "Buy for 2,40 €" }
            // The label itself may not be clickable, so the click goes to its nearest clickable
            // ancestor.
            generateSequence(buy) { it.parent as? View }.first { it.isClickable }.performClick()
            LinkStart.await { "Ticket booked" in LinkStart.texts(root()) }

            // My tickets: the ticket's row opens its document in the PDF viewer
            LinkStart.open(main, "https://app.example/tickets")
            // Each frame of a visible window measures the list, which composes its rows (Robolectric marks no window visible)
            LinkStart.await { roots(LinkStart.steps(main).lastOrNull()?.view).forEach { it.measureAndLayoutForTest() }; "2,40 €" in LinkStart.texts(main) }
            // Nodes list parents before children, so the last node with a click action and the
            // price somewhere in its subtree is the innermost one, not an enclosing container.
            roots(LinkStart.steps(main).last().view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.last { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null && nodes(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "2,40 €" } }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            var viewerIntent: android.content.Intent? = null
            // await may run this block many times. A found intent is kept, because
            // nextStartedActivity removes each intent it returns from the queue.
            LinkStart.await { viewerIntent = viewerIntent ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.hasExtra("PDF_DATA_ARGS") }; viewerIntent != null }
            val intent = viewerIntent!!
            val args = intent.getParcelableExtra<PdfViewArgs>("PDF_DATA_ARGS")!!
            // The bought ticket's id from the success screen; it names the document file.
            val ticket = flow.viewModel.flowModel!!.successScreen!!.ticketId
            assertTrue(args.url, args.url.endsWith("/documents/$ticket.pdf"))
            @Suppress("UNCHECKED_CAST")
            val viewer = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            val pager = viewer.findViewById<ViewPager2>(IdRes.viewPager)!!
            // Waits for one page in the pager and for the container view to be gone.
            LinkStart.await { pager.adapter?.itemCount == 1 && viewer.findViewById<View>(IdRes.container)!!.visibility == View.GONE }
            assertEquals(1, pager.adapter!!.itemCount)
            // The document was downloaded from the backend.
            assertTrue(backend.requests().toString(), "GET /documents/$ticket.pdf" in backend.requests())
        }
    }

    @Test
    fun theFilesCleanUpKeepsABoughtTicketsDocumentAndRemovesAnExpiredOnes() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            val component = (app as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
            runBlocking { component.userRepositoryProvider.get().login("ann@example.org", "secret-ann") }
            addCard(backend.url())
            LinkStart.open(main, "https://app.example/flow/product?type=tram&provider=graz")
            val started = generateSequence { shadowOf(app).nextStartedActivity }
                .first { it.component?.className == TicketingFlowContainerActivity::class.java.name }
            val flow = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, started).setup().get()
            val root = { flow.supportFragmentManager.findFragmentByTag("root")?.view }
            LinkStart.await { "Buy for 2,40 €" in LinkStart.texts(root()) }
            val buy = views(root()).last { it is TextView && it.text.toString() == "Buy for 2,40 €" }
            generateSequence(buy) { it.parent as? View }.first { it.isClickable }.performClick()
            LinkStart.await { "Ticket booked" in LinkStart.texts(root()) }

            // The tickets' fetch caches the ticket's document, beside which an expired ticket's document lies
            runBlocking { component.ticketsRepositoryProvider.get().fetchTickets() }
            // The cached document lies under the cache dir at pdf_files/documents, named by the
            // ticket id.
            val document = File(app.cacheDir, "pdf_files/documents/${flow.viewModel.flowModel!!.successScreen!!.ticketId}.pdf")
            // A file with a PDF header line, named for a ticket the backend does not list.
            val expired = File(document.parentFile, "T-expired.pdf").apply { writeText("%PDF-1.4") }
            assertTrue(document.path, document.exists())

            // The clean-up removes the expired ticket's document only
            val direct = Executor { it.run() }
            // Random id, empty input, no tags, run attempt 1 and generation 0. The progress and
            // foreground updaters return futures that never complete.
            val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, direct,
                WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })
            // Made by the app's own worker factory, so the worker gets its injected dependencies.
            val worker = (app as IMobilityApp).workerFactory.createWorker(app, FilesCleanUpWorker::class.java.name, params) as FilesCleanUpWorker
            // doWork suspends and must report success; only then are the two files checked.
            assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
            assertTrue(document.exists())
            assertFalse(expired.exists())
        }
    }
}
