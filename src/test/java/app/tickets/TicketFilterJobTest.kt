package app.tickets

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import androidx.core.view.allViews
import app.di2.DaggerAppComponent
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.LinkStart
import at.mobility.imobility.ui.screens.MainActivity
import at.mobility.ticketing_flow.TicketingFlowContainerActivity
import com.google.gson.JsonParser
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * From the start against the backend stand-in: two trams bought with two cards; my tickets lists both under "all"
 * and, filtered by one card (the filter's sheet), only the ticket that card paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class TicketFilterJobTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun click(view: View?, text: String) {
        val label = view!!.allViews.last { it is TextView && it.text.toString() == text }
        generateSequence(label) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun roots(v: View?): List<ViewRootForTest> =
        if (v is ViewRootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()

    /**
     * The texts of the last step shown, measured and laid out as each frame of a visible window does (Robolectric
     * marks no window visible, and a lazy list composes its rows only when it is measured).
     */
    private fun shown(main: ActivityController<MainActivity>): List<String> {
        roots(LinkStart.steps(main).lastOrNull()?.view).forEach { it.measureAndLayoutForTest() }
        return LinkStart.texts(main)
    }

    /** Taps the compose text [label] of the last step shown through the clickable that holds it. */
    private fun tap(main: ActivityController<MainActivity>, label: String) {
        val node = roots(LinkStart.steps(main).last().view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The user adds a card as the app's add-card step does: a payment option, its card at the tokeniser, the card saved on it. */
    private fun addCard(base: String, number: String) {
        val http = ((app as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl).retrofitProvider.get().callFactory()
        val json = "application/json".toMediaType()
        val created = http.newCall(Request.Builder().url(base + "v2/payment_options").post("{}".toRequestBody(json)).build()).execute()
        val apiKey = JsonParser.parseString(created.body!!.string()).asJsonObject["credit_card"].asJsonObject["api_key"].asString
        val card = http.newCall(Request.Builder().url(base + "cc").header("Api-Key", apiKey)
            .post("""{"brand": "visa", "identifier": "$number", "expiry": "3012", "cvc": "123"}""".toRequestBody(json)).build()).execute().body!!.string()
        http.newCall(Request.Builder().url(created.header("Location")!!).patch("""{"credit_card": $card}""".toRequestBody(json)).build()).execute().close()
    }

    /** Buys a tram ticket through its link, paid with the card ending in [card] (the summary's payment row opens the picker). */
    private fun buyTram(main: ActivityController<MainActivity>, card: String) {
        LinkStart.open(main, "https://app.example/flow/product?type=tram&provider=graz")
        val started = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == TicketingFlowContainerActivity::class.java.name }
        val flow = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, started).setup().get()
        val root = { flow.supportFragmentManager.findFragmentByTag("root")?.view }
        LinkStart.await { "Buy for 2,40 €" in LinkStart.texts(root()) }
        if ("•••• $card" !in LinkStart.texts(root())) {
            click(root(), LinkStart.texts(root()).first { it.startsWith("•••• ") })
            val picker = { LinkStart.fragments(flow.supportFragmentManager).lastOrNull { it.isAdded && it != flow.supportFragmentManager.findFragmentByTag("root") && "•••• $card" in LinkStart.texts(it.view) } }
            LinkStart.await { picker() != null }
            click(picker()!!.view, "•••• $card")
            LinkStart.await { "•••• $card" in LinkStart.texts(root()) }
        }
        click(root(), "Buy for 2,40 €")
        LinkStart.await { "Ticket booked" in LinkStart.texts(root()) }
        flow.finish()
    }

    @Test
    fun myTicketsListBothCardsTicketsAndFilterByOne() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            LinkStart.acceptWelcome(main.get())
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            val component = (app as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
            runBlocking { component.userRepositoryProvider.get().login("ann@example.org", "secret-ann") }
            addCard(backend.url(), "4242 4242 4242 4242")
            addCard(backend.url(), "4111 1111 1111 1111")
            buyTram(main, "4242")
            buyTram(main, "1111")

            // My tickets: with two cards' tickets the filter shows "all" and both rows
            LinkStart.open(main, "https://app.example/tickets")
            LinkStart.await { shown(main).count { it == "2,40 €" } == 2 }
            assertTrue(shown(main).toString(), "Payment filter all" in shown(main))
            assertEquals(shown(main).toString(), 2, shown(main).count { it == "2,40 €" })

            // Filtered by the second card: only the ticket it paid
            tap(main, "Payment filter all")
            val sheet = { ShadowDialog.getShownDialogs().lastOrNull { d -> d.isShowing && LinkStart.texts(d.window!!.decorView).any { it.endsWith("1111") } }?.window?.decorView }
            LinkStart.await { sheet() != null }
            click(sheet(), LinkStart.texts(sheet()).first { it.endsWith("1111") })
            LinkStart.await { shown(main).count { it == "2,40 €" } == 1 }
            assertEquals(shown(main).toString(), 1, shown(main).count { it == "2,40 €" })
            assertTrue(shown(main).toString(), shown(main).any { it.endsWith("1111") })
        }
    }
}
