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
import app.flow.ui.FlowStepFragment
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.di2.DaggerAppComponent
import app.steps.ComposeStepFragment
import app.ticket.partner.PartnerFlowFragment
import at.mobility.ui.widget.ProviderChipsContainer
import kotlinx.coroutines.runBlocking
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * From the start against the backend stand-in: a car's flow (its link) shows the summary, whose book button opens the
 * step of each open prerequisite in turn: the name (an empty one is refused), the payment option to add, the driving
 * licence (its capture page verifies it, and the step ends); none books. Once they are met (the licence verified by its capture page), the user chooses the
 * car's other offer (the estate car) and the summary, its price now, books it; the success screen shows, and the ticket's link opens its details.
 * A train's seat is chosen in its seat reservation step (its summary row) and booked with it; the ticket is in my tickets, whose row opens its details.
 * A ferry's summary opens the push messages' step; the user allows them (the permission granted) and the ferry books.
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

    /** Types [text] into the step's text field number [index]. */
    private fun typeStep(activity: TicketingFlowContainerActivity, index: Int, text: String) {
        val fields = roots(step(activity)?.view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** The nodes of the compose screens shown in the flow (its steps' sheets and what they hold). */
    private fun shownNodes(activity: TicketingFlowContainerActivity): List<SemanticsNode> =
        fragments(activity.supportFragmentManager).filter { it.isAdded }.flatMap { roots(it.view) }.distinct()
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Taps the last shown button that reads [label]. */
    private fun tapShown(activity: TicketingFlowContainerActivity, label: String) {
        shownNodes(activity).last { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && label in nodes(n).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The shown text fields. */
    private fun fieldsShown(activity: TicketingFlowContainerActivity): List<SemanticsNode> =
        shownNodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    /** Whether the step's button that reads [label] can be tapped. */
    private fun stepEnabled(activity: TicketingFlowContainerActivity, label: String): Boolean =
        roots(step(activity)?.view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && label in nodes(n).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        }.config.getOrNull(SemanticsProperties.Disabled) == null

    /** The texts of the payment step (a view step). */
    private fun paymentTexts(activity: TicketingFlowContainerActivity): List<String> =
        LinkStart.texts(fragments(activity.supportFragmentManager).filterIsInstance<FlowStepFragment>().lastOrNull { it.isAdded }?.view)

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

    /** Waits [ms] of the main looper's work (for what should not come). */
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
    fun aCarsSummaryOpensItsPrerequisitesStepsInTurnAndBooksNothing() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            LinkStart.open(main, "https://app.example/flow/product?type=car&provider=share")
            val started = generateSequence { shadowOf(app).nextStartedActivity }
                .first { it.component?.className == TicketingFlowContainerActivity::class.java.name }
            val flow = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, started).setup().get()
            await { "Buy for 49,00 €" in rootTexts(flow) }

            // The name first (the summary's open prerequisites: name, payment, driving licence); an empty one can't be sent
            clickRoot(flow, "Buy for 49,00 €")
            await { step(flow) != null && "Action continue" in stepTexts(flow) }
            assertEquals(listOf("Passenger detail editing name pagetitle", "Prerequisite name notification", "Passenger detail firstname",
                "Passenger detail lastname", "Passenger detail name subline", "Action continue"), stepTexts(flow))
            assertFalse(stepEnabled(flow, "Action continue"))
            typeStep(flow, 0, "Ann")
            settle(500)
            assertFalse(stepEnabled(flow, "Action continue"))
            typeStep(flow, 1, "Lee")
            await { stepEnabled(flow, "Action continue") }
            clickStep(flow, "Action continue")
            await { step(flow)?.isVisible != true && backend.requests().any { it.startsWith("POST /v1/flow/") } }
            assertTrue(backend.requests().toString(), "PATCH /user/api/v1/me" in backend.requests())

            // Then the payment: the kinds of payment option to add; the user adds a card
            clickRoot(flow, "Buy for 49,00 €")
            await { "Payment method cc" in paymentTexts(flow) }
            assertTrue(paymentTexts(flow).toString(), "Payment method cc" in paymentTexts(flow))
            // A card: its form, the card tokenised and saved on the new option
            tapShown(flow, "Payment method cc")
            await { fieldsShown(flow).size >= 3 }
            fieldsShown(flow).takeLast(3).zip(listOf("4111111111111111", "1230", "123")).forEach { (f, v) -> f.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(v)) }
            settle(300)
            tapShown(flow, "Action add card")
            await { backend.requests().any { it.startsWith("PATCH /v2/payment_options/") } }
            assertEquals(listOf("POST /v2/payment_options", "POST /cc"), backend.requests().filter { it == "POST /v2/payment_options" || it == "POST /cc" })
            // The card saved: its form and the choice of the kind of option end, their sheet closes
            await { step(flow) == null && paymentTexts(flow).isEmpty() }
            assertTrue(paymentTexts(flow).toString(), step(flow) == null && paymentTexts(flow).isEmpty())

            // The licence last
            clickRoot(flow, "Buy for 49,00 €")
            await { step(flow) != null && "Action continue" in stepTexts(flow) }
            assertEquals(listOf("Dl intro headline", "Flow dl intro description onfido", "Action more details", "Action continue"), stepTexts(flow))
            // Continue opens the licence's capture page (in the browser) and the step waits; the page taken verifies the licence.
            // The step's pending animation runs without end: its frames come only as the clock moves on.
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
            clickStep(flow, "Action continue")
            await { "Flow dl pending headline" in stepTexts(flow) }
            URL(flow.viewModel.flowModel!!.summaryScreen!!.drivingLicense!!.captureUrl).readText()
            // The step reads the verified licence from the flow and ends with its continue button
            await { "Flow dl confirmed headline" in stepTexts(flow) }
            assertEquals(listOf("Flow dl confirmed headline", "Flow dl confirmed description", "Action continue"), stepTexts(flow))
            clickStep(flow, "Action continue")
            await { step(flow)?.isVisible != true }
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow") })
        }
    }

    @Test
    fun oncePrerequisitesAreMetTheSummaryBooksTheChosenOfferAndItsTicketsDetailsOpen() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            addCard(backend.url())
            val http = ((app as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl).retrofitProvider.get().callFactory()
            http.newCall(Request.Builder().url(backend.url() + "user/api/v1/me")
                .patch("""{"first_name": "Ann", "last_name": "Lee"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
            LinkStart.open(main, "https://app.example/flow/product?type=car&provider=share")
            val started = generateSequence { shadowOf(app).nextStartedActivity }
                .first { it.component?.className == TicketingFlowContainerActivity::class.java.name }
            val flow = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, started).setup().get()
            await { "Buy for 49,00 €" in rootTexts(flow) }
            // The licence's capture page, taken in the browser, verifies the licence
            URL(flow.viewModel.flowModel!!.summaryScreen!!.drivingLicense!!.captureUrl).readText()

            // The car's other offer: chosen, the flow is saved with it and the summary shows it, its price to pay
            assertEquals(listOf("SHARE car ticket", "Compact car\n49,00 €", "Estate car\n69,00 €"), rootTexts(flow).take(3))
            clickRoot(flow, "Estate car\n69,00 €")
            await { "Buy for 69,00 €" in rootTexts(flow) }
            assertEquals(listOf("SHARE car ticket", "Estate car\n69,00 €", "Compact car\n49,00 €"), rootTexts(flow).take(3))
            clickRoot(flow, "Buy for 69,00 €")
            await { "Ticket booked" in rootTexts(flow) }
            assertTrue(rootTexts(flow).toString(), "Ticket booked" in rootTexts(flow))

            // The ticket's link opens its details (the tickets read anew)
            val ticket = flow.viewModel.flowModel!!.successScreen!!.ticketId
            LinkStart.open(main, "https://app.example/tickets/$ticket")
            val details = "SHARE car ticket – Estate car, 69,00 €, valid "
            await { dialogTexts().any { it.startsWith(details) } }
            assertTrue(dialogTexts().toString(), dialogTexts().any { it.startsWith(details) })
        }
    }

    @Test
    fun aFerrysSummaryAsksForPushMessagesAndOnceTheUserAllowsThemBooks() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            addCard(backend.url())
            LinkStart.open(main, "https://app.example/flow/product?type=ferry&provider=share")
            val started = generateSequence { shadowOf(app).nextStartedActivity }
                .first { it.component?.className == TicketingFlowContainerActivity::class.java.name }
            val flow = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, started).setup().get()
            await { "Buy for 4,50 €" in rootTexts(flow) }

            // Buy opens the push messages' step (the summary's open prerequisite); nothing is booked
            clickRoot(flow, "Buy for 4,50 €")
            await { step(flow) != null && "Action enable push notifications" in stepTexts(flow) }
            assertEquals(listOf("", "Push notification intro headline", "Push notification intro description", "Action skip", "Action enable push notifications"), stepTexts(flow))
            // Enable asks for the permission; the user allows it
            clickStep(flow, "Action enable push notifications")
            await { shadowOf(flow).lastRequestedPermission != null }
            val request = shadowOf(flow).lastRequestedPermission
            assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
            shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
            flow.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
            // The consent to push messages is granted on the server, and the step ends
            await { "PUT /v1/consent/account_push_notifications/1" in backend.requests() && step(flow)?.isVisible != true }
            assertTrue(backend.requests().toString(), "PUT /v1/consent/account_push_notifications/1" in backend.requests())
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow") })

            // Buy again: the prerequisite is met and the ferry is booked
            clickRoot(flow, "Buy for 4,50 €")
            await { "Ticket booked" in rootTexts(flow) }
            assertTrue(rootTexts(flow).toString() + backend.requests(), "Ticket booked" in rootTexts(flow))
        }
    }

    /** The views of [view] and what they hold. */
    private fun views(view: View?): List<View> = listOf(view).filterNotNull() + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())

    /** Taps the shown button or row that reads [label], in a compose screen or a view under [root]. */
    private fun tapIn(root: View, label: String) {
        roots(root).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.lastOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && nodes(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        }?.let { return run { it.config[SemanticsActions.OnClick].action!!.invoke() } }
        val text = views(root).last { it is TextView && it.text.toString() == label }
        generateSequence(text) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    @Test
    fun aTrainsSeatIsChosenInItsStepAndBookedWithItAndTheTicketIsInMyTicketsWhoseRowOpensItsDetails() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            // My tickets are a registered user's: the user signs up and adds a card
            val component = (app as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
            runBlocking { component.userRepositoryProvider.get().login("ann@example.org", "secret-ann") }
            addCard(backend.url())
            LinkStart.open(main, "https://app.example/flow/product?type=train&provider=obb")
            val started = generateSequence { shadowOf(app).nextStartedActivity }
                .first { it.component?.className == TicketingFlowContainerActivity::class.java.name }
            val flow = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, started).setup().get()
            await { "Buy for 29,90 €" in rootTexts(flow) }

            // The summary's seat row opens the seat reservation step; a seat chosen, the flow is saved with it
            clickRoot(flow, "Choose your seat")
            val seats = { fragments(flow.supportFragmentManager).filterIsInstance<PartnerFlowFragment>().lastOrNull { it.isAdded } }
            await { seats()?.view?.let { v -> "Window" in LinkStart.texts(v) } == true }
            val chips = views(seats()!!.view).filterIsInstance<ProviderChipsContainer>().single()
            assertEquals(listOf("window", "aisle", "table"), chips.data.map { it.id })
            assertEquals(listOf("Seat", "Window", "Aisle", "Table"), LinkStart.texts(seats()!!.view).filter { it in listOf("Seat", "Window", "Aisle", "Table") })
            // A chip is tapped on its card
            val window = views(chips).last { it is TextView && it.text.toString() == "Window" }
            generateSequence(window) { it.parent as? View }.first { it is androidx.cardview.widget.CardView }.performClick()
            await { chips.data.any { it.id == "window" && it.isSelected } }
            tapIn(seats()!!.requireView(), "Action apply")
            // The flow the server answers holds the seat chosen
            val seat = { flow.viewModel.flowModel?.summaryScreen?.itemContent?.upgrades.orEmpty().filterIsInstance<app.product.BundleOffer.Upgrade>()
                .flatMap { it.options.orEmpty().filterIsInstance<app.product.BundleOffer.UpgradeOption>() }.joinToString { it.getOptionsSummary(emptyList<String>()) } }
            await { seat() == "Window" && seats() == null }
            assertEquals("Window", seat())
            assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("POST /v1/flow/") })
            clickRoot(flow, "Buy for 29,90 €")
            await { "Ticket booked" in rootTexts(flow) }
            assertTrue(rootTexts(flow).toString() + fragments(flow.supportFragmentManager) + backend.requests(), "Ticket booked" in rootTexts(flow))

            // My tickets list it (its travel date and price); its row opens its details
            val title = "OBB train ticket – Standard, seat Window"
            val date = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("d MMMM yyyy", java.util.Locale.ENGLISH))
            LinkStart.open(main, "https://app.example/tickets")
            // Robolectric's window manager never tells the sheet's window that it is shown, as the system does; such a
            // window skips its relayouts, and a list that came after its first layout would stay unmeasured (0 x 0)
            fun shown() = LinkStart.steps(main).mapNotNull { it.view?.rootView?.parent }.distinct().forEach {
                org.robolectric.util.ReflectionHelpers.callInstanceMethod<Unit>(it, "dispatchAppVisibility",
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
            }
            LinkStart.await { shown(); "29,90 €" in LinkStart.texts(main) }
            assertEquals(listOf(date, "29,90 €"), LinkStart.texts(main))
            tapIn(LinkStart.steps(main).last().requireView(), "29,90 €")
            val details = "$title, 29,90 €, valid "
            LinkStart.await { dialogTexts().any { it.startsWith(details) } }
            assertTrue(dialogTexts().toString(), dialogTexts().any { it.startsWith(details) })
        }
    }
}
