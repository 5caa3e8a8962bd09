package ticketing.summary

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.di2.DaggerAppComponent
import ticketing2.TicketingStepFragment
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
 * From the start against the backend stand-in: a coach's flow (its link) shows the summary, whose offer requires an
 * upgrade option (the summary's options picker); Buy opens the upgrade options step, which lists the selected offer's
 * options; the one chosen is saved into the flow, the step closes, and Buy books.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class UpgradeOptionsJobTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun picker(activity: TicketingFlowContainerActivity) =
        fragments(activity.supportFragmentManager).filterIsInstance<TicketingStepFragment>().lastOrNull { it.isAdded }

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
    fun buyOpensTheUpgradeOptionsWhoseChoiceIsSavedAndBooked() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            addCard(backend.url())
            LinkStart.open(main, "https://app.example/flow/product?type=coach&provider=obb")
            val started = generateSequence { shadowOf(app).nextStartedActivity }
                .first { it.component?.className == TicketingFlowContainerActivity::class.java.name }
            val flow = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, started).setup().get()
            await { "Buy for 19,90 €" in rootTexts(flow) }

            // Buy opens the upgrade options step (no option chosen yet): it lists the offer's options, nothing is booked
            click(flow.supportFragmentManager.findFragmentByTag("root")!!.view, "Buy for 19,90 €")
            await { "Table seat\n+ 3,00 €" in LinkStart.texts(picker(flow)?.view) }
            println("summary: ${rootTexts(flow)}; options: ${LinkStart.texts(picker(flow)?.view)}")
            // Each option's row: its name and price
            assertEquals(listOf("Extra legroom\n+ 5,00 €", "Table seat\n+ 3,00 €"), LinkStart.texts(picker(flow)?.view).filter { "\n+ " in it })
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow/") })

            // An option chosen: the flow is saved with it and the step closes
            click(picker(flow)!!.view, "Extra legroom\n+ 5,00 €")
            await { picker(flow)?.isVisible != true && flow.viewModel.flowModel?.summaryScreen?.requirements?.isEmpty() == true }
            assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("POST /v1/flow/") })
            assertEquals(emptyList<Any>(), flow.viewModel.flowModel!!.summaryScreen!!.requirements)

            // Buy now books it
            click(flow.supportFragmentManager.findFragmentByTag("root")!!.view, "Buy for 19,90 €")
            await { "Ticket booked" in rootTexts(flow) }
            assertTrue(rootTexts(flow).toString() + backend.requests(), "Ticket booked" in rootTexts(flow))
            println("success: ${rootTexts(flow)}; requests: ${backend.requests()}")
        }
    }
}
