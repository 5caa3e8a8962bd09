package ticketing.summary

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.di2.DaggerAppComponent
import app.ticketing4.TicketingFlowFragment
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
 * From the start against the backend stand-in: a user with two saved cards opens a car's flow (its link); the summary
 * shows the default card as its payment, whose row opens the picker of the user's payment methods; the second card
 * chosen there is saved into the flow, the summary shows it, and the booking is paid with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class SelectPaymentJobTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun picker(activity: TicketingFlowContainerActivity) =
        fragments(activity.supportFragmentManager).filterIsInstance<TicketingFlowFragment>().lastOrNull { it.isAdded }

    private fun rootTexts(activity: TicketingFlowContainerActivity): List<String> =
        activity.supportFragmentManager.findFragmentByTag("root")?.view?.allViews?.filterIsInstance<TextView>()?.map { it.text.toString() }?.toList().orEmpty()

    private fun click(view: View?, text: String) {
        val row = view!!.allViews.first { it is TextView && it.text.toString() == text }
        generateSequence(row) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    private fun dialogTexts(): List<String> = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { it.window!!.decorView.allViews.filterIsInstance<TextView>().map { v -> v.text.toString() }.toList() }

    private fun await(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            looper.idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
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

    @Test
    fun theSummarysPaymentIsChosenAmongTheUsersCardsAndPaysTheBooking() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            addCard(backend.url(), "4242 4242 4242 4242")
            addCard(backend.url(), "4111 1111 1111 1111")
            val http = ((app as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl).retrofitProvider.get().callFactory()
            http.newCall(Request.Builder().url(backend.url() + "user/api/v1/me")
                .patch("""{"first_name": "Ann", "last_name": "Lee"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
            LinkStart.open(main, "https://app.example/flow/product?type=car&provider=share")
            val started = generateSequence { shadowOf(app).nextStartedActivity }
                .first { it.component?.className == TicketingFlowContainerActivity::class.java.name }
            val flow = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, started).setup().get()
            await { "Buy for 49,00 €" in rootTexts(flow) }
            URL(flow.viewModel.flowModel!!.summaryScreen!!.drivingLicense!!.captureUrl).readText()

            // The summary pays with the default card; its row opens the picker, which lists both cards
            assertTrue(rootTexts(flow).toString(), "•••• 4242" in rootTexts(flow))
            click(flow.supportFragmentManager.findFragmentByTag("root")!!.view, "•••• 4242")
            await { LinkStart.texts(picker(flow)?.view).contains("•••• 1111") }
            assertEquals(listOf("•••• 4242", "•••• 1111"), LinkStart.texts(picker(flow)?.view).filter { it.startsWith("••••") })
            println("summary: ${rootTexts(flow)}; picker: ${LinkStart.texts(picker(flow)?.view)}")

            // The second card chosen: the flow is saved with it, the picker closes and the summary shows it
            click(picker(flow)!!.view, "•••• 1111")
            await { "•••• 1111" in rootTexts(flow) && picker(flow)?.isVisible != true }
            assertTrue(rootTexts(flow).toString(), "•••• 1111" in rootTexts(flow) && "•••• 4242" !in rootTexts(flow))
            assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("POST /v1/flow/") })
            println("summary after the choice: ${rootTexts(flow)}")

            // Bought: the booking is paid with the chosen card (the ticket's details name it)
            click(flow.supportFragmentManager.findFragmentByTag("root")!!.view, "Buy for 49,00 €")
            await { "Ticket booked" in rootTexts(flow) }
            assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("PUT /v1/flow/") })
            val ticket = flow.viewModel.flowModel!!.successScreen!!.ticketId
            LinkStart.open(main, "https://app.example/tickets/$ticket")
            await { dialogTexts().any { it.endsWith("paid with •••• 1111") } }
            assertTrue(dialogTexts().toString(), dialogTexts().any { it.endsWith("paid with •••• 1111") })
            println("ticket: ${dialogTexts()}")
        }
    }
}
