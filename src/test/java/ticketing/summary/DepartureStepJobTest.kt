/*
 * Drives the whole app under Robolectric against the backend from Start.prepare. It follows the
 * same start as the birthday test: wait for the tickets request, add a card, open the flow link,
 * then build the flow activity from its intent. The departure sheet is Compose, so the helpers
 * gather the compose roots of resumed fragments, lay them out and walk their semantics nodes to
 * read texts and run OnClick actions. The summary and Buy are views, so they are read through
 * their TextViews. The test then checks, in order, the departures request, that nothing is saved
 * before a pick, paging to eight entries, the POST that stores the picked departure, and the
 * booking.
 */
package ticketing.summary

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.di2.DaggerAppComponent
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.LinkStart
import at.mobility.ticketing_flow.TicketingFlowContainerActivity
import com.google.gson.JsonParser
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the start against the backend stand-in: a departure pass's summary requires its departure (DEPARTURE); Buy opens
 * the departure sheet with the departures the stand-in lists, the user picks one, and the pass books for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class DepartureStepJobTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Flattens the node tree in pre-order, so each parent comes before its children.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /**
     * Searches the view tree for compose hosts and stops descending at the first ViewRootForTest
     * on each branch.
     */
    private fun roots(v: View?): List<ViewRootForTest> =
        if (v is ViewRootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()

    /** The compose nodes of the flow's resumed screens, each laid out first (Robolectric lays no window out by itself). */
    private fun shownNodes(flow: TicketingFlowContainerActivity): List<SemanticsNode> =
        fragments(flow.supportFragmentManager).filter { it.isResumed }.flatMap { roots(it.view) }.distinct()
            .onEach { it.measureAndLayoutForTest() }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * Joins the pieces of a node's text into one string. It returns null when the node has no
     * text.
     */
    private fun text(n: SemanticsNode): String? = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun shownTexts(flow: TicketingFlowContainerActivity): List<String> = shownNodes(flow).mapNotNull { text(it) }

    /** Taps the last shown compose clickable that holds the text [label]. */
    private fun tapShown(flow: TicketingFlowContainerActivity, label: String) {
        // The last match is used because, in pre-order, a clickable child comes after a clickable
        // parent that holds the same label. The action is invoked directly, without touch events,
        // and first throws if no clickable node holds the label.
        shownNodes(flow).last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && label in nodes(n).mapNotNull { text(it) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun rootTexts(flow: TicketingFlowContainerActivity): List<String> =
        flow.supportFragmentManager.findFragmentByTag("root")?.view?.allViews?.filterIsInstance<TextView>()?.map { it.text.toString() }?.toList().orEmpty()

    /**
     * Clicks the nearest clickable ancestor of the Buy text in the root fragment.
     */
    private fun buy(flow: TicketingFlowContainerActivity) {
        val row = flow.supportFragmentManager.findFragmentByTag("root")!!.requireView().allViews.first { it is TextView && it.text.toString() == "Buy for 2,40 €" }
        generateSequence(row) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Pushes pending snapshot changes so that recomposition gets scheduled before the
            // looper runs.
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The user adds a card as the app's add-card step does: a payment option, its card at the tokeniser, the card saved on it. */
    private fun addCard(base: String) {
        // The calls use the app's own call factory from its generated component.
        val http = ((app as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl).retrofitProvider.get().callFactory()
        val json = "application/json".toMediaType()
        val created = http.newCall(Request.Builder().url(base + "v2/payment_options").post("{}".toRequestBody(json)).build()).execute()
        val apiKey = JsonParser.parseString(created.body!!.string()).asJsonObject["credit_card"].asJsonObject["api_key"].asString
        val card = http.newCall(Request.Builder().url(base + "cc").header("Api-Key", apiKey)
            .post("""{"brand": "visa", "identifier": "4242 4242 4242 4242", "expiry": "3012", "cvc": "123"}""".toRequestBody(json)).build()).execute().body!!.string()
        http.newCall(Request.Builder().url(created.header("Location")!!).patch("""{"credit_card": $card}""".toRequestBody(json)).build()).execute().close()
    }

    @Test
    fun aDeparturePassOpensTheDepartureSheetAndBooksTheDeparturePicked() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            // The tickets request shows that the main screen has loaded before the card is added
            // and the link opened.
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            addCard(backend.url())
            LinkStart.open(main, "https://app.example/flow/product?type=departure-pass&provider=citybus")
            // Takes started intents in order until it finds the flow activity's. If none is left,
            // first throws.
            val started = generateSequence { shadowOf(app).nextStartedActivity }
                .first { it.component?.className == TicketingFlowContainerActivity::class.java.name }
            val flow = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, started).setup().get()
            await { "Buy for 2,40 €" in rootTexts(flow) }

            // Buy opens the departure sheet with the departures the summary's link lists; nothing is booked
            buy(flow)
            // Waits until at least one departure entry and the continue button are shown.
            await { shownTexts(flow).any { it.startsWith("Departure at ") } && "Action continue" in shownTexts(flow) }
            println("departure sheet: ${shownTexts(flow)}")
            assertTrue(shownTexts(flow).toString(), "Departures" in shownTexts(flow))
            // The sheet's entries come from a GET under /v1/flow/{id}/departures. The pattern also
            // allows a query string.
            assertTrue(backend.requests().toString(), backend.requests().any { it.matches(Regex("GET /v1/flow/[^/]+/departures.*")) })
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow/") })

            // Confirming with none picked saves nothing; the later departures are the next page's, listed below
            tapShown(flow, "Action continue")
            val from0 = System.currentTimeMillis()
            // Waits a second so that a POST set off by Continue would have arrived before the
            // check.
            await { System.currentTimeMillis() - from0 > 1000 }
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("POST /v1/flow/") })
            tapShown(flow, "Later departures")
            // Later departures adds the next page, so the total reaches eight entries.
            await { shownTexts(flow).count { it.startsWith("Departure at ") } == 8 }
            assertEquals(8, shownTexts(flow).count { it.startsWith("Departure at ") })

            // The user picks the second departure and confirms: the flow is saved with it, the sheet closes
            val picked = shownTexts(flow).filter { it.startsWith("Departure at ") }[1]
            tapShown(flow, picked)
            tapShown(flow, "Action continue")
            await { backend.requests().any { it.startsWith("POST /v1/flow/") } && flow.viewModel.flowModel?.summaryScreen?.requirements.isNullOrEmpty() }
            // The id is built from the label. For example, "Departure at 10:15" becomes
            // "dep-1015".
            assertEquals("dep-" + picked.removePrefix("Departure at ").replace(":", ""), flow.viewModel.flowModel?.summaryScreen?.departure?.selectedId)
            assertEquals(emptyList<Any>(), flow.viewModel.flowModel?.summaryScreen?.requirements)

            // Buy books the pass for that departure
            val from = System.currentTimeMillis()
            // Lets the summary settle for two seconds so that the Buy click lands on the updated
            // screen.
            await { System.currentTimeMillis() - from > 2000 }
            buy(flow)
            await { "Ticket booked" in rootTexts(flow) }
            println("success: ${rootTexts(flow)}; requests: ${backend.requests()}")
            assertTrue(rootTexts(flow).toString() + backend.requests(), "Ticket booked" in rootTexts(flow))
        }
    }
}
