package ticketing.summary

import android.os.Looper
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
import host.SmsRetrieverOnDevice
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
 * From the start against the backend stand-in: a product whose summary requires a secondary e-mail (an address of
 * the summary's allowed domain) opens the secondary e-mail step on Buy; the address typed is saved, verified with the
 * code mailed to it, and the flow books.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class, SmsRetrieverOnDevice::class])
class SecondaryEmailJobTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun roots(v: View?): List<ViewRootForTest> =
        if (v is ViewRootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()

    /** The compose nodes of the screens shown in the flow (its steps' sheets and what they hold). */
    private fun shownNodes(activity: TicketingFlowContainerActivity): List<SemanticsNode> =
        fragments(activity.supportFragmentManager).filter { it.isResumed }.flatMap { roots(it.view) }.distinct()
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun text(n: SemanticsNode): String? = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /** What the flow's resumed screens show: their compose texts, then their views' texts. */
    private fun shownTexts(activity: TicketingFlowContainerActivity): List<String> =
        shownNodes(activity).mapNotNull { text(it) } + fragments(activity.supportFragmentManager).filter { it.isResumed }
            .flatMap { it.view?.allViews?.filterIsInstance<TextView>()?.filter { v -> v.isShown }?.map { v -> v.text.toString() }?.toList().orEmpty() }

    /** Taps the last shown compose button that reads [label], else the last shown view that does. */
    private fun tapShown(activity: TicketingFlowContainerActivity, label: String) {
        val node = shownNodes(activity).lastOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && label in nodes(n).mapNotNull { text(it) } }
        if (node != null) node.config[SemanticsActions.OnClick].action!!.invoke()
        else click(fragments(activity.supportFragmentManager).last { it.isResumed && it.view?.allViews?.any { v -> v is TextView && v.isShown && v.text.toString() == label } == true }.view, label)
    }

    /** Types [values] into the last shown compose text fields, else the last shown edit texts. */
    private fun type(activity: TicketingFlowContainerActivity, vararg values: String) {
        val fields = shownNodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        if (fields.size >= values.size) fields.takeLast(values.size).zip(values).forEach { (f, v) -> f.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(v)) }
        else fragments(activity.supportFragmentManager).filter { it.isResumed }.flatMap { it.view?.allViews?.filterIsInstance<EditText>()?.filter { e -> e.isShown }?.toList().orEmpty() }
            .distinct().takeLast(values.size).zip(values).forEach { (e, v) -> e.setText(v) }
    }

    private fun rootTexts(activity: TicketingFlowContainerActivity): List<String> =
        activity.supportFragmentManager.findFragmentByTag("root")?.view?.allViews?.filterIsInstance<TextView>()?.map { it.text.toString() }?.toList().orEmpty()

    private fun click(view: View?, text: String) {
        val row = view!!.allViews.first { it is TextView && it.text.toString() == text }
        generateSequence(row) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    private fun await(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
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

    /** Opens the flow of product [type] by its link, with a card on file, and waits for its summary. */
    private fun openFlow(backend: backend.Backend, type: String): TicketingFlowContainerActivity {
        val main = LinkStart.launch()
        LinkStart.await { "GET /v1/tickets" in backend.requests() }
        addCard(backend.url())
        LinkStart.open(main, "https://app.example/flow/product?type=$type&provider=citybus")
        val started = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == TicketingFlowContainerActivity::class.java.name }
        val flow = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, started).setup().get()
        await { "Buy for 2,40 €" in rootTexts(flow) }
        return flow
    }

    @Test
    fun aCampusProductAsksForAnAddressOfItsDomainWhichIsSavedVerifiedWithItsMailedCodeAndThenBooks() {
        Start.prepare().use { backend ->
            val inbox = java.util.concurrent.CopyOnWriteArrayList<Pair<String, String>>().also { box -> backend.onMessage { to, text -> box += to to text } }
            val flow = openFlow(backend, "campus-pass")

            // Buy opens the secondary e-mail step (the ticket's address is none of the campus's domain): the domain's
            // banner and the step's button; nothing is booked
            click(flow.supportFragmentManager.findFragmentByTag("root")!!.view, "Buy for 2,40 €")
            await { "Use this address" in shownTexts(flow) }
            println("secondary e-mail step: ${shownTexts(flow)}")
            assertTrue(shownTexts(flow).toString(), "Use your address at campus.example.edu" in shownTexts(flow))
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow/") })

            // The campus address typed is saved into the flow as the summary's e-mail, and its verification opens: a
            // code is mailed to that address; the requirement stays until it is confirmed
            type(flow, "mara.kovac@campus.example.edu")
            tapShown(flow, "Use this address")
            await { "Prerequisite email sent enter code" in shownTexts(flow) && inbox.any { it.first == "mara.kovac@campus.example.edu" } }
            println("verification step: ${shownTexts(flow)}; ${backend.requests()}")
            assertEquals("mara.kovac@campus.example.edu", flow.viewModel.flowModel?.summaryScreen?.email?.value)
            assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("POST /v1/flow/") })
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow/") })

            // The mailed code is entered and confirmed, Continue ends the verification, and Buy books
            tapShown(flow, "Prerequisite email sent enter code")
            await { "Action ok" in shownTexts(flow) }
            type(flow, Regex("\\d{6}").find(inbox.last { it.first == "mara.kovac@campus.example.edu" }.second)!!.value)
            tapShown(flow, "Action ok")
            await { backend.requests().any { it.startsWith("POST /user/api/v1/me/validate-confirmation") } && "Action continue" in shownTexts(flow) }
            println("confirmed: ${shownTexts(flow)}")
            tapShown(flow, "Action continue")
            await { "Action continue" !in shownTexts(flow) }
            buyAgain(flow)
            assertTrue(rootTexts(flow).toString() + backend.requests(), "Ticket booked" in rootTexts(flow))
            println("success: ${rootTexts(flow)}; requests: ${backend.requests()}")
        }
    }

    /**
     * Taps Buy again once the summary's last step-opening action has ended (its progress shows at least 700 ms, as
     * for a user, who takes longer) and waits for the booking.
     */
    private fun buyAgain(flow: TicketingFlowContainerActivity) {
        val from = System.currentTimeMillis()
        await { System.currentTimeMillis() - from > 2000 }
        click(flow.supportFragmentManager.findFragmentByTag("root")!!.view, "Buy for 2,40 €")
        await { "Ticket booked" in rootTexts(flow) }
    }
}
