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
import androidx.compose.ui.text.AnnotatedString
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
import passengers.TicketingFlowFragment

/**
 * From the start against the backend stand-in: a bus's flow (its link) shows the summary, whose traveller row opens the
 * passenger steps (the passengers summary); the user takes a bike along (the extras picker) and adds a traveller (the
 * passenger details), saves the passengers (the flow saved with them) and books: the booking is for both travellers
 * with the bike, as the ticket says.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class PassengerStepsJobTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun roots(v: View?): List<ViewRootForTest> =
        if (v is ViewRootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()

    /** The compose step shown last (the extras picker, the passenger details). */
    private fun step(activity: TicketingFlowContainerActivity) =
        fragments(activity.supportFragmentManager).filterIsInstance<ComposeStepFragment>().lastOrNull { it.isAdded && it.isVisible }

    private fun stepNodes(activity: TicketingFlowContainerActivity) =
        roots(step(activity)?.view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun stepTexts(activity: TicketingFlowContainerActivity) =
        stepNodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Taps the step's node that reads [label] (or whose description is [label]). */
    private fun tapStep(activity: TicketingFlowContainerActivity, label: String) {
        stepNodes(activity).last { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && (label in nodes(n).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } ||
                label in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The passengers summary step (its rows and footer are views). */
    private fun passengers(activity: TicketingFlowContainerActivity) =
        fragments(activity.supportFragmentManager).filterIsInstance<TicketingFlowFragment>().lastOrNull { it.isAdded }

    private fun texts(fragment: Fragment?): List<String> =
        fragment?.view?.allViews?.filterIsInstance<TextView>()?.map { it.text.toString() }?.toList().orEmpty()

    /** The passengers summary's view model. */
    private fun presenter(activity: TicketingFlowContainerActivity) = passengers(activity)!!.viewModel

    private fun click(fragment: Fragment, text: String) {
        val view = fragment.requireView().allViews.last { it is TextView && it.text.toString() == text && it.isShown }
        generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    private fun root(activity: TicketingFlowContainerActivity) = activity.supportFragmentManager.findFragmentByTag("root")

    /** Runs the main looper 50 ms of its clock at a time until [done] (a minute at most: a loaded machine is slow). */
    private fun await(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
            looper.idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Waits [ms] of the main looper's work. */
    private fun settle(ms: Long) {
        val from = System.currentTimeMillis()
        await { System.currentTimeMillis() - from > ms }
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
    fun theTravellerRowOpensThePassengerStepsAndTheBusIsBookedForTheTravellersWithTheirBike() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            addCard(backend.url())
            LinkStart.open(main, "https://app.example/flow/product?type=bus&provider=citybus")
            val started = generateSequence { shadowOf(app).nextStartedActivity }
                .first { it.component?.className == TicketingFlowContainerActivity::class.java.name }
            val flow = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, started).setup().get()
            await { "Buy for 2,40 €" in texts(root(flow)) }

            // The summary's traveller row (the user, not yet named) opens the passengers summary
            click(root(flow)!!, "Ticketing flow passengers summary traveller")
            await { passengers(flow)?.view != null && "Passengers summary add items no wheelchair" in texts(passengers(flow)) }
            val summary = passengers(flow)!!
            assertTrue(texts(summary).toString(), texts(summary).containsAll(listOf("Passengers summary add passenger", "Passengers summary add items no wheelchair")))

            // Items: the extras picker; the user takes one bike along
            click(summary, "Passengers summary add items no wheelchair")
            await { "0 Passenger items picker bikes" in stepTexts(flow) }
            assertTrue(stepTexts(flow).toString(), stepTexts(flow).containsAll(listOf("0 Passenger items picker bikes", "0 Passenger items picker pets")))
            tapStep(flow, "0 Passenger items picker bikes +")
            await { "1 Passenger items picker bikes" in stepTexts(flow) }
            assertTrue(stepTexts(flow).toString(), "1 Passenger items picker bikes" in stepTexts(flow))
            tapStep(flow, "Action ok")
            await { step(flow) == null && presenter(flow).passengers.bikes == 1 }
            assertEquals(1, presenter(flow).passengers.bikes)

            // A new traveller: the passenger details, named
            click(summary, "Passengers summary add passenger")
            await { "Passenger detail firstname" in stepTexts(flow) }
            // Each name typed in turn (the screen takes the next one once it shows the first)
            val fields = { stepNodes(flow).filter { it.config.getOrNull(SemanticsActions.SetText) != null } }
            fields()[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Mara"))
            settle(500)
            fields()[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Kovač"))
            settle(500)
            tapStep(flow, "Action ok")
            await { step(flow) == null && "Mara Kovač (Ticketing flow passengers summary adult abbreviated)" in texts(passengers(flow)) }
            assertEquals(listOf(null, "Mara"), presenter(flow).passengers.travellers.map { it.firstName })

            // The passengers saved into the flow; the summary shows them and books the bus for them
            click(passengers(flow)!!, "Action ok")
            await { backend.requests().any { it.startsWith("POST /v1/flow/") } && passengers(flow)?.isAdded != true }
            await { "1 Passengers summary bikes" in texts(root(flow)) }
            assertTrue(texts(root(flow)).toString(), texts(root(flow)).containsAll(listOf("Ticketing flow passengers summary traveller", "Mara Kovač", "1 Passengers summary bikes")))
            click(root(flow)!!, "Buy for 2,40 €")
            await { "Ticket booked" in texts(root(flow)) }
            assertTrue(texts(root(flow)).toString() + backend.requests(), "Ticket booked" in texts(root(flow)))
            // The booking is for both travellers with the bike: the ticket the user now holds says so
            val http = ((app as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl).retrofitProvider.get().callFactory()
            val tickets = http.newCall(Request.Builder().url(backend.url() + "v1/tickets").build()).execute().body!!.string()
            assertTrue(tickets, "CITYBUS bus ticket – Single, 2 travellers (Mara Kovač), 1 bike, 0 pets" in tickets)
        }
    }
}
