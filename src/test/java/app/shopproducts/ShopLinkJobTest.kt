/*
 * Drives the app from its launched main activity through deep links with LinkStart, inside a
 * prepared backend whose recorded requests the tests read. Play Services and the device location
 * are shadowed through the config. Each test first waits for the tickets request, so the start has
 * settled before a link is opened. It counts the shown steps before a link so it can wait for a
 * new one. The tap helper clicks Compose nodes by their text across all view roots of the last
 * step, and flowTexts reads the ticketing flow's root fragment.
 */
package app.shopproducts

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import at.mobility.imobility.LinkStart
import at.mobility.ticketing_flow.TicketingFlowContainerActivity
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the start against the backend stand-in: the shop's link (at a place) opens the shop, which shows the tickets sold there. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class ShopLinkJobTest {
    @Test
    fun theShopLinkShowsTheProductsSoldAtItsPlace() {
        // use closes the prepared backend when the block ends, also when an assertion inside it
        // fails.
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            val before = LinkStart.steps(main).size
            // The link carries the shop's place in its coordinate query parameter.
            LinkStart.open(main, "https://app.example/shop?coordinate=16.3924,48.2187")
            // Waiting for both a new step and its text keeps the check from passing on the
            // previous screen's content.
            LinkStart.await { LinkStart.steps(main).size > before && "Day pass" in LinkStart.texts(main) }
            // The shown texts are the failure message, so a failed check prints what was on
            // screen.
            assertTrue(LinkStart.texts(main).toString(), "Single" in LinkStart.texts(main) && "Day pass" in LinkStart.texts(main))
            assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("GET /v2/shop") })
        }
    }

    /**
     * Pre-order flattening of a semantics subtree: the node, then each child's nodes.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /**
     * Collects every ViewRootForTest in the view tree. A view that is one ends the search on its
     * branch, a ViewGroup is searched child by child, and any other view or null gives none.
     */
    private fun roots(v: android.view.View?): List<ViewRootForTest> = if (v is ViewRootForTest) listOf(v)
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()

    /** Taps the product of the last step shown that reads [title]. */
    private fun tap(main: org.robolectric.android.controller.ActivityController<at.mobility.imobility.ui.screens.MainActivity>, title: String) =
        roots(LinkStart.steps(main).last().view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.last { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && nodes(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
        }.config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * The flow's texts come from its fragment tagged root; if that fragment is missing, null is
     * passed on.
     */
    private fun flowTexts(flow: TicketingFlowContainerActivity) = LinkStart.texts(flow.supportFragmentManager.findFragmentByTag("root")?.view)

    @Test
    fun aShopsProductOpensItsFlowAndAPartnersSubscriptionsAreItsPasses() {
        Start.prepare().use { backend ->
            val app = RuntimeEnvironment.getApplication()
            val main = LinkStart.launch()
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            LinkStart.open(main, "https://app.example/shop?coordinate=16.3924,48.2187")
            LinkStart.await { "Day pass" in LinkStart.texts(main) }
            // The product tapped opens the ticketing flow of its action
            tap(main, "Day pass")
            // Drains the application's queue of started intents up to the first one for the
            // ticketing flow, dropping the earlier intents. generateSequence ends when the queue
            // returns null, and first then throws.
            val started = generateSequence { shadowOf(app).nextStartedActivity }
                .first { it.component?.className == TicketingFlowContainerActivity::class.java.name }
            // Robolectric only records the started intent, so the flow activity is built from it
            // and set up here.
            val flow = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, started).setup().get()
            LinkStart.await { "Buy for 2,40 €" in flowTexts(flow) }
            assertTrue(flowTexts(flow).toString(), "Buy for 2,40 €" in flowTexts(flow))
            // Opening the flow must have posted to /v1/flow.
            assertTrue(backend.requests().toString(), "POST /v1/flow" in backend.requests())

            // A partner's subscriptions are the passes it sells
            val before = LinkStart.steps(main).size
            LinkStart.open(main, "https://app.example/shop/subscriptions?partner=citybus")
            LinkStart.await { LinkStart.steps(main).size > before && "Annual pass" in LinkStart.texts(main) }
            // The exact list also fixes order: the title and the partner's heading, then each
            // pass's name followed by its partner.
            assertEquals(listOf("Subscriptions", "CITYBUS subscriptions", "Monthly pass", "CITYBUS", "Annual pass", "CITYBUS"), LinkStart.texts(main))
        }
    }
}
