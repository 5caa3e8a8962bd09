package ticketing.summary

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.LinkStart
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * From the start against the backend stand-in, for a signed-in user: a product whose summary requires a discount
 * card validated (a student pass: the student card) opens the discounts' step on Buy, where the card's number is
 * validated (a wrong one refused with the server's text) and saved, and the flow books; one that asks for the
 * user's discounts opens the same step, and once one is saved the flow books; a product whose summary
 * requires the code mailed to the user opens the code entry, and once it is entered the flow books; one with a
 * tutorial shows its page, and once it is seen the flow books; a voucher pass opens the redeem form, whose code, for a
 * user with no payment option, asks for a card first (the form's further step) and is redeemed once one is added;
 * a partner's code, for a user with no name, asks for the name first and is redeemed once it is saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class SummaryCardStepsJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val component get() = (app as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun roots(v: View?): List<ViewRootForTest> =
        if (v is ViewRootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()

    /** The views shown in the flow: its resumed screens' and its dialogs'. */
    private fun shownViews(activity: TicketingFlowContainerActivity): List<View> =
        fragments(activity.supportFragmentManager).filter { it.isResumed }.mapNotNull { it.view } +
            ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun shownNodes(activity: TicketingFlowContainerActivity): List<SemanticsNode> =
        shownViews(activity).flatMap { roots(it) }.distinct().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun text(n: SemanticsNode): String? = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun shownTexts(activity: TicketingFlowContainerActivity): List<String> =
        shownNodes(activity).mapNotNull { text(it) } + shownViews(activity)
            .flatMap { it.allViews.filterIsInstance<TextView>().filter { v -> v.isShown }.map { v -> v.text.toString() }.toList() }

    /** Taps the last shown compose button that reads [label], else the last shown view that does. */
    private fun tapShown(activity: TicketingFlowContainerActivity, label: String) {
        val node = shownNodes(activity).lastOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && label in nodes(n).mapNotNull { text(it) } }
        if (node != null) return run { node.config[SemanticsActions.OnClick].action!!.invoke() }
        val row = shownViews(activity).flatMap { it.allViews.toList() }.last { it is TextView && it.isShown && it.text.toString() == label }
        generateSequence(row) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    /** Types [value] into the last shown compose text field, else the last shown edit text. */
    private fun type(activity: TicketingFlowContainerActivity, value: String) {
        val field = shownNodes(activity).lastOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
        if (field != null) field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        else (shownViews(activity).flatMap { it.allViews.toList() }.last { it is EditText && it.isShown } as EditText).setText(value)
    }

    private fun rootTexts(activity: TicketingFlowContainerActivity): List<String> =
        activity.supportFragmentManager.findFragmentByTag("root")?.view?.allViews?.filterIsInstance<TextView>()?.map { it.text.toString() }?.toList().orEmpty()

    private fun buy(flow: TicketingFlowContainerActivity) {
        val row = flow.supportFragmentManager.findFragmentByTag("root")!!.view!!.allViews.first { it is TextView && it.text.toString() == "Buy for 2,40 €" }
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

    /** Half a second of the main looper's clock (a typed text reaches the screen's state). */
    private fun settle() {
        var ticks = 0
        await { ++ticks > 10 }
    }

    /** Ann signs in, adds a card as the app's add-card step does (unless [card] is false), and opens the flow of product [type] by its link. */
    private fun openFlow(backend: backend.Backend, type: String, card: Boolean = true): TicketingFlowContainerActivity {
        val main = LinkStart.launch()
        LinkStart.await { "GET /v1/tickets" in backend.requests() }
        runBlocking { component.userRepositoryProvider.get().login("ann@example.org", "secret-ann") }
        if (card) addCard(backend)
        LinkStart.open(main, "https://app.example/flow/product?type=$type&provider=citybus")
        val started = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == TicketingFlowContainerActivity::class.java.name }
        val flow = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, started).setup().get()
        await { "Buy for 2,40 €" in rootTexts(flow) }
        return flow
    }

    private fun addCard(backend: backend.Backend) {
        val http = component.retrofitProvider.get().callFactory()
        val json = "application/json".toMediaType()
        val created = http.newCall(Request.Builder().url(backend.url() + "v2/payment_options").post("{}".toRequestBody(json)).build()).execute()
        val apiKey = JsonParser.parseString(created.body!!.string()).asJsonObject["credit_card"].asJsonObject["api_key"].asString
        val card = http.newCall(Request.Builder().url(backend.url() + "cc").header("Api-Key", apiKey)
            .post("""{"brand": "visa", "identifier": "4242 4242 4242 4242", "expiry": "3012", "cvc": "123"}""".toRequestBody(json)).build()).execute().body!!.string()
        http.newCall(Request.Builder().url(created.header("Location")!!).patch("""{"credit_card": $card}""".toRequestBody(json)).build()).execute().close()
    }

    /** Taps Buy again once the last step's action has ended (as a user, who takes longer) and waits for the booking. */
    private fun buyAgain(flow: TicketingFlowContainerActivity) {
        val from = System.currentTimeMillis()
        await { System.currentTimeMillis() - from > 2000 }
        buy(flow)
        await { "Ticket booked" in rootTexts(flow) }
    }

    @Test
    fun aStudentPassAsksForTheStudentCardValidatedRefusesAWrongNumberAndBooksOnceItIs() {
        Start.prepare().use { backend ->
            val flow = openFlow(backend, "student-pass")

            // Buy opens the discounts' step (the user holds no validated student card): nothing is booked
            buy(flow)
            await { "Action add discounts" in shownTexts(flow) }
            println("discounts step: ${shownTexts(flow)}")
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow/") })

            // The student card picked asks for its number; a wrong one is refused with the server's text
            tapShown(flow, "Action add discounts")
            await { "Discount cards" in shownTexts(flow) }
            type(flow, "stud")
            await { "Student card" in shownTexts(flow) }
            tapShown(flow, "Student card")
            await { "Card number" in shownTexts(flow) }
            type(flow, "12345678")
            settle()
            tapShown(flow, "Action validate card now")
            val refused = "The card number 12345678 is not valid"
            await { shownTexts(flow).any { refused in it } }
            assertTrue(shownTexts(flow).toString(), shownTexts(flow).any { refused in it })
            println("refused: ${shownTexts(flow)}")

            // The right one is validated; saved, the step ends and Buy books
            type(flow, "12345674")
            settle()
            tapShown(flow, "Action validate card now")
            await { "Action save" in shownTexts(flow) }
            tapShown(flow, "Action save")
            await { "PATCH /user/api/v1/me" in backend.requests() && "Action add more discounts" !in shownTexts(flow) }
            assertEquals(2, backend.requests().count { it == "POST /v1/validation/student_card" })
            buyAgain(flow)
            assertTrue(rootTexts(flow).toString() + backend.requests(), "Ticket booked" in rootTexts(flow))
            println("success: ${rootTexts(flow)}; requests: ${backend.requests()}")
        }
    }

    @Test
    fun aDiscountPassAsksForTheUsersDiscountsAndBooksOnceOneIsSaved() {
        Start.prepare().use { backend ->
            val flow = openFlow(backend, "discount-pass")

            // Buy opens the discounts' step (the user has stored none): nothing is booked
            buy(flow)
            await { "Action add discounts" in shownTexts(flow) }
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow/") })

            // An age group picked (it needs no validation) is saved into the profile, the step ends and Buy books
            tapShown(flow, "Action add discounts")
            await { "Age group" in shownTexts(flow) }
            type(flow, "sen")
            await { "Senior" in shownTexts(flow) }
            tapShown(flow, "Senior")
            await { "Action save" in shownTexts(flow) }
            tapShown(flow, "Action save")
            await { "PATCH /user/api/v1/me" in backend.requests() && "Action add more discounts" !in shownTexts(flow) }
            buyAgain(flow)
            assertTrue(rootTexts(flow).toString() + backend.requests(), "Ticket booked" in rootTexts(flow))
        }
    }

    @Test
    fun aCodePassAsksForTheCodeMailedToTheUserAndBooksOnceItIsEntered() {
        Start.prepare().use { backend ->
            val mailed = mutableListOf<String>()
            backend.onMessage { _, text -> mailed += text.substringAfter("code: ") }
            val flow = openFlow(backend, "code-pass")
            assertEquals(1, mailed.size)

            // Buy opens the code entry: nothing is booked
            buy(flow)
            await { "Prerequisite email enter code title" in shownTexts(flow) || "Action ok" in shownTexts(flow) }
            println("code step: ${shownTexts(flow)}")
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow/") })

            // The code mailed is entered: the server takes it, the step ends and Buy books
            type(flow, mailed.single())
            settle()
            tapShown(flow, "Action ok")
            await { "POST /user/api/v1/me/validate-confirmation" in backend.requests() }
            buyAgain(flow)
            assertTrue(rootTexts(flow).toString() + backend.requests(), "Ticket booked" in rootTexts(flow))
            println("success: ${rootTexts(flow)}; requests: ${backend.requests()}")
        }
    }

    @Test
    fun aGuidePassShowsItsTutorialAndBooksOnceItIsSeen() {
        Start.prepare().use { backend ->
            val flow = openFlow(backend, "guide-pass")

            // Buy opens the tutorial's page: nothing is booked
            buy(flow)
            await { "Your pass" in shownTexts(flow) && "Action done" in shownTexts(flow) }
            println("tutorial step: ${shownTexts(flow)}")
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow/") })

            // Done saves the flow with the tutorial seen, the step ends and Buy books
            tapShown(flow, "Action done")
            await { flow.viewModel.flowModel?.summaryScreen?.tutorial?.done == true && "Your pass" !in shownTexts(flow) }
            assertEquals(true, flow.viewModel.flowModel?.summaryScreen?.tutorial?.done)
            assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("POST /v1/flow/") })
            buyAgain(flow)
            assertTrue(rootTexts(flow).toString() + backend.requests(), "Ticket booked" in rootTexts(flow))
        }
    }

    @Test
    fun aVoucherPassAsksForACodeRedeemedAndBooksOnceOneIs() {
        Start.prepare().use { backend ->
            val flow = openFlow(backend, "voucher-pass")

            // Buy opens the redeem form: nothing is booked
            buy(flow)
            await { "Redeem code form placeholder" in shownTexts(flow) }
            println("redeem step: ${shownTexts(flow)}")
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow/") })

            // A code typed is redeemed (the server's answer shown), and Buy books
            type(flow, "WELCOME10")
            await { "Action redeem code" in shownTexts(flow) }
            tapShown(flow, "Action redeem code")
            await { "POST /v1/promotions" in backend.requests() && "Code redeemed" in shownTexts(flow) }
            println("redeemed: ${shownTexts(flow)}")
            buyAgain(flow)
            assertTrue(rootTexts(flow).toString() + backend.requests(), "Ticket booked" in rootTexts(flow))
        }
    }

    @Test
    fun aVoucherPassWithoutAPaymentOptionAsksForOneFirstThenRedeemsAndBooks() {
        Start.prepare().use { backend ->
            val flow = openFlow(backend, "voucher-pass", card = false)
            buy(flow)
            await { "Redeem code form placeholder" in shownTexts(flow) }
            type(flow, "WELCOME10")
            await { "Action redeem code" in shownTexts(flow) }
            tapShown(flow, "Action redeem code")

            // Without a payment option the code is only checked: the voucher's offer opens in a sheet, nothing redeemed
            await { "Code valid" in shownTexts(flow) && "Continue" in shownTexts(flow) }
            println("voucher page: ${shownTexts(flow)}")
            assertTrue(backend.requests().toString(), "POST /v1/promotions" !in backend.requests())
            // The offer's page goes on with its button: the sheet's next step comes from the form's host (the step
            // tagged RedeemCodeInSummary): the card form
            tapShown(flow, "Continue")
            await { shownNodes(flow).count { it.config.getOrNull(SemanticsActions.SetText) != null } >= 4 && "Action add card" in shownTexts(flow) }
            println("card step: ${shownTexts(flow)}")
            // The card's fields are laid out (Robolectric lays no window out again), as typing moves the focus on
            ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.forEach {
                it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
                it.layout(0, 0, it.measuredWidth, it.measuredHeight)
            }
            shownViews(flow).flatMap { roots(it) }.forEach { it.measureAndLayoutForTest() }
            settle()
            shownNodes(flow).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.takeLast(3)
                .zip(listOf("4111111111111111", "1230", "123")).forEach { (f, v) -> f.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(v)) }
            settle()
            tapShown(flow, "Action add card")

            // The card saved, no further step is asked for: the sheet ends, the code is redeemed and Buy books
            await { "POST /v1/promotions" in backend.requests() && "Code redeemed" in shownTexts(flow) }
            assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("PATCH /v2/payment_options/") })
            println("redeemed: ${shownTexts(flow)}")
            buyAgain(flow)
            assertTrue(rootTexts(flow).toString() + backend.requests(), "Ticket booked" in rootTexts(flow))
        }
    }

    @Test
    fun aPartnerCodeOfAUserWithoutANameAsksForTheNameThenRedeemsAndBooks() {
        Start.prepare().use { backend ->
            val flow = openFlow(backend, "voucher-pass")
            buy(flow)
            await { "Redeem code form placeholder" in shownTexts(flow) }
            type(flow, "FREERIDE")
            tapShown(flow, "stadtrad_innsbruck")
            await { "Action redeem code" in shownTexts(flow) }
            tapShown(flow, "Action redeem code")

            // The partner needs the user's name: the form explains it, and Continue asks for the name
            await { "Redeem code prerequisites title external" in shownTexts(flow) }
            tapShown(flow, "Action continue")
            await { "Passenger detail editing name pagetitle" in shownTexts(flow) }
            println("name step: ${shownTexts(flow)}")
            assertTrue(backend.requests().toString(), "POST /v1/promotions" !in backend.requests())
            shownNodes(flow).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.takeLast(2)
                .zip(listOf("Lea", "Gruber")).forEach { (f, v) -> f.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(v)) }
            settle()
            tapShown(flow, "Action ok")

            // The name saved, the code is redeemed for the partner and Buy books
            await { "POST /v1/promotions" in backend.requests() && "Code redeemed" in shownTexts(flow) }
            println("redeemed: ${shownTexts(flow)}; requests: ${backend.requests()}")
            assertTrue(shownTexts(flow).toString(), "One free ride in your city" in shownTexts(flow))
            buyAgain(flow)
            assertTrue(rootTexts(flow).toString() + backend.requests(), "Ticket booked" in rootTexts(flow))
        }
    }
}
