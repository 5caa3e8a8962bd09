/*
 * Runs the rental journey from app launch. A rental location link opens the location search; an
 * unknown station is refused with a dialog message, and a known one leads through the date and
 * time pickers to the offers. The car's offer opens its booking summary, the booking reaches the
 * success screen, and the booking's link opens its detail, whose ticket button shows the ticket
 * preview. Beforehand prepareUser gives the new user a card, a name and a licence through the
 * app's own HTTP client. Each started activity is taken from Robolectric's queue and built by
 * hand, and screens are clicked through Compose semantics or plain TextViews.
 */
package app.rental

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.device.util.LocationSearchResult
import app.device.util.SearchSuggestionType
import app.flow.datepicker.FlowDateRangeFragment
import app.flow.datepicker.FlowMinMaxDateFragment
import app.model.Coordinate
import app.model.Location2
import at.mobility.core.data.remote.AddressType
import app.di2.DaggerAppComponent
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.LinkStart
import at.mobility.ticketing_flow.TicketingFlowContainerActivity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.steps.ComposeStepFragment
import androidx.core.view.allViews
import com.google.gson.JsonParser
import java.net.URL
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import at.mobility.locationsearch.ui.LocationSearchFragment
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import java.util.Date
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
 * Renting from the rental location link, from the start against the backend stand-in: the link opens the location
 * search; a station the server has no rental at is refused with its message; a known one opens the rental's dates,
 * then its times, whose range opens the station's offers (the shared bike near it and the cars); the car's choice
 * opens its booking flow's summary, which books it into the success screen; the booking's link opens its detail,
 * loaded from the rental backend, whose ticket button shows the ticket's preview.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class RentalLinkJobTest {
    /**
     * Flattens the fragment tree depth first: each fragment, then all fragments of its child
     * manager.
     */
    private fun all(fragments: FragmentManager): List<Fragment> = fragments.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Messages of every AlertDialog shown so far, closed ones included, so a refusal is still
     * found after its dialog is gone; a dialog without a message gives an empty string.
     */
    private fun messages() = ShadowDialog.getShownDialogs().filterIsInstance<android.app.AlertDialog>()
        .map { shadowOf(it).message?.toString().orEmpty() }

    /**
     * Only the activity's own window; texts in dialogs are not included.
     */
    private fun texts(activity: FragmentActivity) = LinkStart.texts(activity.window.decorView)

    /** Clicks the innermost clickable Compose node of [activity] that holds [text]. */
    private fun click(activity: FragmentActivity, text: String) {
        // Compose roots found by walking the decor view; the walk stops at a root.
        fun roots(view: android.view.View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // True when the node or any descendant has exactly text among its Text semantics values.
        fun holds(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || node.children.any { holds(it) }
        // Children are tried before the node, so the innermost clickable node holding the text is
        // returned.
        fun target(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { target(it) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it) }
        // There is no plain-view fallback here: with no matching node the click fails and lists
        // the window's texts.
        val node = roots(activity.window.decorView).firstNotNullOfOrNull { target(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: throw AssertionError("nothing to click holds $text: ${texts(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * TextView texts under the flow's root fragment only; empty while there is no root fragment or
     * view yet, so await can poll before the screen exists.
     */
    private fun rootTexts(activity: FragmentActivity): List<String> =
        activity.supportFragmentManager.findFragmentByTag("root")?.view?.allViews?.filterIsInstance<TextView>()?.map { it.text.toString() }?.toList().orEmpty()

    /**
     * Finds the first TextView under the root fragment with exactly text and clicks it or its
     * nearest clickable ancestor; first throws when nothing matches.
     */
    private fun clickRoot(activity: FragmentActivity, text: String) {
        val view = activity.supportFragmentManager.findFragmentByTag("root")!!.requireView().allViews.first { it is TextView && it.text.toString() == text }
        generateSequence(view) { it.parent as? android.view.View }.first { it.isClickable }.performClick()
    }

    /**
     * The new user's card, name and driving licence, as the add-card step (the tokeniser), the name step and an earlier
     * car booking's licence capture page (SummaryPrerequisitesJobTest) give them: a rental car needs them all.
     */
    private fun prepareUser(base: String) {
        // Takes the call factory of the app's Retrofit from the generated Dagger component, so
        // these setup calls go through the same HTTP client as the app.
        val http = ((RuntimeEnvironment.getApplication() as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl).retrofitProvider.get().callFactory()
        val json = "application/json".toMediaType()
        fun call(request: Request.Builder) = http.newCall(request.build()).execute()
        // Creating the payment option returns the tokeniser's api key in its body and the option's
        // address in the Location header.
        val created = call(Request.Builder().url(base + "v2/payment_options").post("{}".toRequestBody(json)))
        val apiKey = JsonParser.parseString(created.body!!.string()).asJsonObject["credit_card"].asJsonObject["api_key"].asString
        // The card goes to the tokeniser under that key; the returned body is the token patched
        // into the option next.
        val card = call(Request.Builder().url(base + "cc").header("Api-Key", apiKey)
            .post("""{"brand": "visa", "identifier": "4242 4242 4242 4242", "expiry": "3012", "cvc": "123"}""".toRequestBody(json))).body!!.string()
        // Attaches the token to the option at the Location header's URL; the response is only
        // closed.
        call(Request.Builder().url(created.header("Location")!!).patch("""{"credit_card": $card}""".toRequestBody(json))).close()
        call(Request.Builder().url(base + "user/api/v1/me").patch("""{"first_name": "Ann", "last_name": "Lee"}""".toRequestBody(json))).close()
        // A car flow is started only to read its summary's driving licence capture URL.
        val car = JsonParser.parseString(call(Request.Builder().url(base + "v1/flow").post("""{"product": {"type": "car"}}""".toRequestBody(json))).body!!.string())
        // The page is fetched and its content ignored; fetching it is what gives the user a
        // licence.
        URL(car.asJsonObject["summary"].asJsonObject["driving_license"].asJsonObject["capture_url"].asString).readText()
    }

    /**
     * Every station is placed at the same coordinate, so only the id tells the two stations apart.
     */
    private fun station(id: String, name: String) =
        LocationSearchResult(Location2(id, name, AddressType.STATION, Coordinate(48.2187, 16.3924), null, null, null, null, null, null), true, SearchSuggestionType.DEFAULT)

    @Test
    fun theLinkRefusesAnUnknownStationAndBooksAnOfferOfAKnownOneWhoseDetailShows() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            // The user is prepared once the tickets request shows the home screen has loaded.
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            prepareUser(backend.url())
            LinkStart.open(main, "https://app.example/rental_location_picker?query=Praterstern")
            LinkStart.await { all(main.get().supportFragmentManager).any { it is LocationSearchFragment } }
            val search = all(main.get().supportFragmentManager).filterIsInstance<LocationSearchFragment>().singleOrNull()
                ?: throw AssertionError("${all(main.get().supportFragmentManager)}")

            // An id with no rental behind it; the alert's message must carry the refusal.
            search.viewModel.navigate(station("nowhere", "Nowhere"), false)
            LinkStart.await { messages().any { "No rental at this location" in it } }
            assertTrue("${messages()} ${backend.requests()}", messages().any { "No rental at this location" in it })

            // The known station, whose id repeats its coordinates.
            search.viewModel.navigate(station("st:48.2187:16.3924", "Praterstern"), false)
            LinkStart.await { all(main.get().supportFragmentManager).any { it is FlowDateRangeFragment } }
            val dates = all(main.get().supportFragmentManager).filterIsInstance<FlowDateRangeFragment>().singleOrNull()
                ?: throw AssertionError("${all(main.get().supportFragmentManager)} ${backend.requests()}")
            // The range starts one day ahead and ends two days after that.
            val from = Date(System.currentTimeMillis() + 86_400_000)
            dates.onDateRangeSelected(from, Date(from.time + 2 * 86_400_000))
            // The rental asks for the times next (the default date picker selects times), whose range opens the offers.
            LinkStart.await { all(main.get().supportFragmentManager).any { it is FlowMinMaxDateFragment } }
            val times = all(main.get().supportFragmentManager).filterIsInstance<FlowMinMaxDateFragment>().singleOrNull()
                ?: throw AssertionError("${all(main.get().supportFragmentManager)}")
            // Confirms the time picker with its own start and end.
            times.onDateRangeSelected(Pair(times.startDate, times.endDate))
            val application = RuntimeEnvironment.getApplication()
            var opened: android.content.Intent? = null
            // Keeps the first FlowSequence intent once seen; other started activities are dropped
            // from the queue.
            LinkStart.await {
                (shadowOf(application).nextStartedActivity?.takeIf { it.component?.className?.contains("FlowSequence") == true } ?: opened)
                    .also { opened = it } != null
            }
            // Robolectric only records the started activity, so it is built from the intent here.
            @Suppress("UNCHECKED_CAST")
            val offers = Robolectric.buildActivity(Class.forName(opened!!.component!!.className) as Class<Activity>, opened).setup().get() as FragmentActivity
            LinkStart.await { "Compact car" in texts(offers) }
            // Both the shared bike near the station and the car must be on offer.
            assertTrue("${texts(offers)} ${backend.requests()}", texts(offers).containsAll(listOf("Bike 4711", "Compact car")))
            // The car is priced for the asked days (its day price a started day), as its booking's summary is
            val price = texts(offers).single { Regex("[0-9.,]+ € / [0-9]+ days?").matches(it) }.substringBefore(" / ")
            println("car price: ${texts(offers)}")
            // price keeps only the part before ' / ', e.g. 147,00 € from 147,00 € / 3 days, and
            // must not read 49,00 €; the same amount must show on the buy button below.
            assertTrue(price, price != "49,00 €")

            // The car's one choice opens its booking flow: the stand-in's summary for the car.
            click(offers, "Compact car")
            // Same polling as for the offers, but for the ticketing flow intent.
            var booking: android.content.Intent? = null
            LinkStart.await {
                (shadowOf(application).nextStartedActivity?.takeIf { it.component?.className?.contains("TicketingFlowContainer") == true } ?: booking)
                    .also { booking = it } != null
            }
            @Suppress("UNCHECKED_CAST")
            val flow = Robolectric.buildActivity(Class.forName(booking!!.component!!.className) as Class<Activity>, booking).setup().get() as FragmentActivity
            // Compared by simple class name; the wait ends once the summary is the root fragment.
            LinkStart.await { flow.supportFragmentManager.findFragmentByTag("root")?.javaClass?.simpleName == "SummaryFragment" }
            assertTrue(backend.requests().toString(), "POST /v1/flow" in backend.requests())
            assertEquals("SummaryFragment", flow.supportFragmentManager.findFragmentByTag("root")?.javaClass?.simpleName)

            // The summary books the car (the user has a card and a verified licence): pending, then the success screen
            LinkStart.await { "Buy for $price" in rootTexts(flow) }
            // The summary's buy button must show the amount the offer showed.
            assertTrue("${rootTexts(flow)}", "Buy for $price" in rootTexts(flow))
            // Clicks the button through the TextView's clickable ancestor.
            clickRoot(flow, "Buy for $price")
            // Booking goes through a pending state first; waiting for the success text covers it.
            LinkStart.await { "Ticket booked" in rootTexts(flow) }
            assertTrue("${rootTexts(flow)} ${backend.requests()}", "Ticket booked" in rootTexts(flow))
            println("booked: ${rootTexts(flow)}")

            // The booking's link opens its detail, loaded from the rental backend, whose ticket button shows the ticket's preview
            val ticket = (flow as TicketingFlowContainerActivity).viewModel.flowModel!!.successScreen!!.ticketId
            // The booking's link is opened in the main activity, as any link would be.
            LinkStart.open(main, "https://app.example/bookings/$ticket")
            var detail: android.content.Intent? = null
            LinkStart.await {
                (shadowOf(application).nextStartedActivity?.takeIf { it.component?.className?.contains("FlowSequence") == true } ?: detail)
                    .also { detail = it } != null
            }
            @Suppress("UNCHECKED_CAST")
            val sheet = Robolectric.buildActivity(Class.forName(detail!!.component!!.className) as Class<Activity>, detail).setup().get() as FragmentActivity
            // Waits until the detail's pick-up text is shown, then checks the detail was loaded
            // from the rental bookings endpoint.
            LinkStart.await { "Pick-up at Brunnenbrücke" in texts(sheet) }
            assertTrue("${texts(sheet)} ${backend.requests()}", "GET /v2/rental/bookings/$ticket" in backend.requests())
            assertTrue("${texts(sheet)}", texts(sheet).containsAll(listOf("RENT car ticket – Compact car", "Pick-up at Brunnenbrücke")))
            // The sheet's list (its actions: the validity and the ticket preview) has no height under Robolectric: laid out here
            val list = sheet.window.decorView.allViews.filterIsInstance<RecyclerView>().first { (it.adapter?.itemCount ?: 0) > 0 }
            // Each poll measures the list exactly 1080 wide and at most 1920 high, then lays it
            // out at its measured height, until the Ticket action appears.
            LinkStart.await {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
                list.layout(0, 0, 1080, list.measuredHeight)
                "Ticket" in LinkStart.texts(list)
            }
            println("booking detail: ${texts(sheet)} ${LinkStart.texts(list)}")
            // The Ticket action's label, clicked through its nearest clickable ancestor.
            val button = list.allViews.first { it is TextView && it.text.toString() == "Ticket" }
            generateSequence(button) { it.parent as? View }.first { it.isClickable }.performClick()
            // Waits for a step fragment that shows some text, which is the preview.
            LinkStart.await { all(sheet.supportFragmentManager).any { it is ComposeStepFragment && LinkStart.texts(it.view).isNotEmpty() } }
            // lastOrNull takes the newest step fragment in tree order.
            val preview = all(sheet.supportFragmentManager).filterIsInstance<ComposeStepFragment>().lastOrNull()
                ?: throw AssertionError("${all(sheet.supportFragmentManager)}")
            println("ticket preview: ${preview.javaClass.simpleName} ${LinkStart.texts(preview.view)}")
            assertTrue(LinkStart.texts(preview.view).toString(), "RENT car ticket – Compact car" in LinkStart.texts(preview.view))
        }
    }
}
