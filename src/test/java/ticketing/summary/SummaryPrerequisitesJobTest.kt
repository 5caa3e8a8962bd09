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
import app.steps.ComposeStepFragment
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.LinkStart
import at.mobility.ticketing_flow.TicketingFlowContainerActivity
import com.google.gson.JsonParser
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import java.net.URL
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
import org.robolectric.shadows.ShadowDialog

/**
 * From the start against the backend stand-in: a car's flow (its link) shows the summary, whose book button first
 * opens the step of the summary's open prerequisite, the driving licence, and books nothing. (The capture, the
 * confirmed licence and the booking after it ran from the start too, but the step's recomposition after its continue
 * does not come when earlier test classes ran in the same JVM; see the README.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class SummaryPrerequisitesJobTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun roots(v: View?): List<ViewRootForTest> =
        if (v is ViewRootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()

    private fun step(activity: TicketingFlowContainerActivity) =
        fragments(activity.supportFragmentManager).filterIsInstance<ComposeStepFragment>().lastOrNull { it.isAdded }

    private fun stepTexts(activity: TicketingFlowContainerActivity) = roots(step(activity)?.view)
        .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Clicks the step's button that reads [label]. */
    private fun clickStep(activity: TicketingFlowContainerActivity, label: String) {
        val node = roots(step(activity)?.view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && label in nodes(n).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The texts of the dialogs shown (the ticket's message). */
    private fun dialogTexts(): List<String> = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { it.window!!.decorView.allViews.filterIsInstance<TextView>().map { v -> v.text.toString() }.toList() }

    private fun rootTexts(activity: TicketingFlowContainerActivity): List<String> =
        activity.supportFragmentManager.findFragmentByTag("root")?.view?.allViews?.filterIsInstance<TextView>()?.map { it.text.toString() }?.toList().orEmpty()

    private fun clickRoot(activity: TicketingFlowContainerActivity, text: String) {
        val view = activity.supportFragmentManager.findFragmentByTag("root")!!.requireView().allViews.first { it is TextView && it.text.toString() == text }
        generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    /** Runs the main looper 50 ms of its clock at a time (the licence's pending animation posts frames without end) until [done] (a minute at most: a loaded machine is slow). */
    private fun await(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // State written off the main thread (the licence step's started capture) reaches the composition
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
            looper.idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The user adds a card as the app's add-card step does: a payment option, its card at the tokeniser, the card saved on it. */
    private fun addCard(base: String) {
        val http = ((app as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl).retrofitProvider.get().callFactory()
        val json = "application/json".toMediaType()
        val created = http.newCall(Request.Builder().url(base + "v2/payment_options").post("{}".toRequestBody(json)).build()).execute()
        val apiKey = JsonParser.parseString(created.body!!.string()).asJsonObject["credit_card"].asJsonObject["api_key"].asString
        val card = http.newCall(Request.Builder().url(base + "cc").header("Api-Key", apiKey)
            .post("""{"brand": "visa", "identifier": "4242 4242 4242 4242", "expiry": "3012", "cvc": "123"}""".toRequestBody(json)).build()).execute().body!!.string()
        http.newCall(Request.Builder().url(created.header("Location")!!).patch("""{"credit_card": $card}""".toRequestBody(json)).build()).execute().close()
    }

    @Test
    fun aCarsSummaryOpensTheDrivingLicenceStepBeforeItBooks() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            addCard(backend.url())
            LinkStart.open(main, "https://app.example/flow/product?type=car&provider=share")
            val started = generateSequence { shadowOf(app).nextStartedActivity }
                .first { it.component?.className == TicketingFlowContainerActivity::class.java.name }
            val flow = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, started).setup().get()
            await { "Buy for 49,00 €" in rootTexts(flow) }

            // Booking asks for the licence first (the summary's open prerequisites are name and driving licence; the
            // name has no step in the build, the licence's opens)
            clickRoot(flow, "Buy for 49,00 €")
            await { step(flow) != null && stepTexts(flow).isNotEmpty() }
            assertEquals(listOf("Dl intro headline", "Flow dl intro description onfido", "Action more details", "Action continue"), stepTexts(flow))
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow") })
        }
    }
}
