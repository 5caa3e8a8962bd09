package ticketing.summary

import android.Manifest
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
import app.ticketing.gps.GpsFragment
import app.otp.AgreementFragment
import app.preferences.UserDataRemover
import app.otp.OtpFragment
import app.otp.VerificationFragment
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
 * From the start against the backend stand-in: a product whose summary requires one of the summary's steps (the
 * stand-in's product per requirement) opens that step on Buy; the user does what it asks, and the flow books.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class, SmsRetrieverOnDevice::class])
class SummaryStepsJobTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private inline fun <reified F : Fragment> shown(activity: TicketingFlowContainerActivity): F? =
        fragments(activity.supportFragmentManager).filterIsInstance<F>().lastOrNull { it.isAdded }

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

    /**
     * The user allows [permissions] in the system's dialog: the first request still waiting for its answer (the one
     * a device shows; it answers later ones of the same moment as refused at once) is answered granted.
     */
    private fun allow(activity: TicketingFlowContainerActivity, vararg permissions: String) {
        shadowOf(app).grantPermissions(*permissions)
        val registry = activity.activityResultRegistry
        fun <T> field(name: String): T = androidx.activity.result.ActivityResultRegistry::class.java.getDeclaredField(name)
            .apply { isAccessible = true }.get(registry) as T
        val launched = field<List<String>>("launchedKeys").toList()
        for (key in launched) {
            val code = field<Map<Int, String>>("rcToKey").entries.first { it.value == key }.key
            activity.onRequestPermissionsResult(code, arrayOf(*permissions), IntArray(permissions.size))
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Opens the flow of product [type] by its link, with a card on file, and waits for its summary. */
    private fun openFlow(backend: backend.Backend, type: String, signedUp: Boolean = false): TicketingFlowContainerActivity {
        val main = LinkStart.launch()
        LinkStart.await { "GET /v1/tickets" in backend.requests() }
        if (signedUp) { // the device's session signed up (ann's account)
            val graph = (app as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
            kotlinx.coroutines.runBlocking { UserDataRemover(graph.userRepositoryProvider.get()).removeUserData("ann@example.org", "Secret1!") }
            LinkStart.await { graph.sessionRepositoryProvider.get().getSessionFlow().value?.user?.isRegistered == true }
        }
        addCard(backend.url())
        LinkStart.open(main, "https://app.example/flow/product?type=$type&provider=citybus")
        val started = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == TicketingFlowContainerActivity::class.java.name }
        val flow = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, started).setup().get()
        await { "Buy for 2,40 €" in rootTexts(flow) }
        return flow
    }

    @Test
    fun aGpsProductAsksForTheLocationAndOnceTheUserAllowsItBooks() {
        Start.prepare().use { backend ->
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val flow = openFlow(backend, "gps-pass")

            // Buy opens the GPS step (the device's location not allowed): nothing is booked
            click(flow.supportFragmentManager.findFragmentByTag("root")!!.view, "Buy for 2,40 €")
            await { shown<GpsFragment>(flow)?.view != null && "Action continue" in LinkStart.texts(shown<GpsFragment>(flow)?.view) }
            println("gps step: ${LinkStart.texts(shown<GpsFragment>(flow)?.view)}")
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow/") })

            // Continue asks for the location permission and the user allows it; the step stays (the summary's own
            // request of the same moment took the dialog, the step's was answered refused), and Continue again goes on
            click(shown<GpsFragment>(flow)!!.view, "Action continue")
            await { shadowOf(flow).lastRequestedPermission != null }
            assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(flow).lastRequestedPermission.requestedPermissions)
            allow(flow, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow/") })
            click(shown<GpsFragment>(flow)!!.view, "Action continue")
            await { "Ticket booked" in rootTexts(flow) }
            assertTrue(rootTexts(flow).toString() + backend.requests(), "Ticket booked" in rootTexts(flow))
            assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("PUT /v1/flow/") })
            println("success: ${rootTexts(flow)}; requests: ${backend.requests()}")
        }
    }

    @Test
    fun aMembersProductAsksAnAnonymousUserToSignUpAndThenBooks() {
        Start.prepare().use { backend ->
            val flow = openFlow(backend, "member-pass")
            val registered = backend.requests().count { it == "POST /v2/register" }

            // Buy opens the registration intro (the user has no account); nothing is booked
            click(flow.supportFragmentManager.findFragmentByTag("root")!!.view, "Buy for 2,40 €")
            await { "Account primary btn" in shownTexts(flow) }
            println("registration step: ${shownTexts(flow)}")
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow/") })

            // Sign up: the account is created, the steps end, and Buy books
            tapShown(flow, "Account primary btn")
            await { "Action create account" in shownTexts(flow) }
            println("sign-up: ${shownTexts(flow)}")
            type(flow, "mara.kovac@example.net", "Tramway-2026")
            tapShown(flow, "Action create account")
            await { backend.requests().count { it == "POST /v2/register" } > registered && "Account create pagetitle" !in shownTexts(flow) }
            println("after sign-up: ${shownTexts(flow)}; ${backend.requests()}")
            click(flow.supportFragmentManager.findFragmentByTag("root")!!.view, "Buy for 2,40 €")
            await { "Ticket booked" in rootTexts(flow) }
            assertTrue(rootTexts(flow).toString() + backend.requests(), "Ticket booked" in rootTexts(flow))
        }
    }

    @Test
    fun aMailProductAsksForTheTicketsEmailAddressWhichIsSavedIntoTheFlowAndThenBooks() {
        Start.prepare().use { backend ->
            val flow = openFlow(backend, "mail-pass")

            // Buy opens the e-mail input (the summary has no address for the ticket); nothing is booked
            click(flow.supportFragmentManager.findFragmentByTag("root")!!.view, "Buy for 2,40 €")
            await { "Action save" in shownTexts(flow) }
            println("e-mail step: ${shownTexts(flow)}")
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow/") })

            // The address typed is saved into the flow as the summary's e-mail, the step ends, and Buy books
            type(flow, "mara.kovac@example.net")
            tapShown(flow, "Action save")
            await { backend.requests().any { it.startsWith("POST /v1/flow/") } && "Action save" !in shownTexts(flow) }
            assertEquals("mara.kovac@example.net", flow.viewModel.flowModel?.summaryScreen?.email?.value)
            assertEquals(emptyList<Any>(), flow.viewModel.flowModel?.summaryScreen?.requirements)
            buyAgain(flow)
            assertTrue(rootTexts(flow).toString() + backend.requests(), "Ticket booked" in rootTexts(flow))
        }
    }

    @Test
    fun aHomeProductAsksForTheAddressWhichIsSavedIntoTheProfileAndThenBooks() {
        Start.prepare().use { backend ->
            val flow = openFlow(backend, "home-pass")

            // Buy opens the address form (the profile has no address); nothing is booked
            click(flow.supportFragmentManager.findFragmentByTag("root")!!.view, "Buy for 2,40 €")
            await { "Prerequisite address title" in shownTexts(flow) }
            println("address step: ${shownTexts(flow)}")
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow/") })

            // Street, number, suffix, zip code and place typed (the country stays): Continue saves them, and Buy books
            type(flow, "Marktplatz", "1", "", "8010", "Graz", "Austria")
            tapShown(flow, "Action continue")
            await { backend.requests().any { it.startsWith("PATCH /user/api/v1/me") } && "Prerequisite address title" !in shownTexts(flow) }
            buyAgain(flow)
            assertTrue(rootTexts(flow).toString() + backend.requests(), "Ticket booked" in rootTexts(flow))
        }
    }

    @Test
    fun aChoiceProductAsksForAnOfferInThePickerAndBooksTheOneChosen() {
        Start.prepare().use { backend ->
            val flow = openFlow(backend, "choice-pass")

            // Buy opens the offer picker (no offer of the item is selected): its offers and its confirm button; nothing is booked
            click(flow.supportFragmentManager.findFragmentByTag("root")!!.view, "Buy for 2,40 €")
            await { "Action ok" in shownTexts(flow) && "Day pass" in shownNodes(flow).mapNotNull { text(it) } }
            println("offer picker: ${shownTexts(flow)}")
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow/") })

            // The day pass chosen and confirmed: the flow is saved with it, the picker closes, and Buy books it
            tapShown(flow, "Day pass")
            tapShown(flow, "Action ok")
            await { backend.requests().any { it.startsWith("POST /v1/flow/") } && "Action ok" !in shownTexts(flow) && "Buy for 5,80 €" in rootTexts(flow) }
            assertEquals("day", flow.viewModel.flowModel?.summaryScreen?.item?.selectedOffer?.id)
            val from = System.currentTimeMillis()
            await { System.currentTimeMillis() - from > 2000 }
            click(flow.supportFragmentManager.findFragmentByTag("root")!!.view, "Buy for 5,80 €")
            await { "Ticket booked" in rootTexts(flow) }
            assertTrue(rootTexts(flow).toString() + backend.requests(), "Ticket booked" in rootTexts(flow))
            println("success: ${rootTexts(flow)}; requests: ${backend.requests()}")
        }
    }

    @Test
    fun aPhoneProductAsksForTheNumberWhichTheTextedCodeVerifiesAndThenBooks() {
        Start.prepare().use { backend ->
            val flow = openFlow(backend, "phone-pass")

            // Buy opens the phone number step (the user has no verified number); nothing is booked
            click(flow.supportFragmentManager.findFragmentByTag("root")!!.view, "Buy for 2,40 €")
            await { shown<AgreementFragment>(flow)?.isResumed == true && "Action continue" in shownTexts(flow) }
            println("phone step: ${shownTexts(flow)}")
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow/") })

            // The number typed is saved and texted a code; the code step takes it from the text (the device's SMS
            // retriever) and sends it, and the number is verified
            type(flow, "+436641234567")
            tapShown(flow, "Action continue")
            await { backend.requests().any { it.startsWith("POST /user/api/v1/me/validate-phone") } && shown<VerificationFragment>(flow)?.isResumed == true }
            println("verified: ${shownTexts(flow)}; ${backend.requests()}")
            assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("POST /user/api/v1/me/request-phone-confirmation") })
            assertTrue(shown<OtpFragment>(flow)?.isResumed != true)

            // The verified page's own Continue ends the steps, and Buy books
            tapShown(flow, "Action continue")
            await { shown<VerificationFragment>(flow)?.isResumed != true }
            buyAgain(flow)
            assertTrue(rootTexts(flow).toString() + backend.requests(), "Ticket booked" in rootTexts(flow))
        }
    }

    @Test
    fun thePhoneStepsHeaderShowsItsLoadingIndicatorWhileTheNumberIsSaved() {
        Start.prepare().use { backend ->
            val flow = openFlow(backend, "phone-pass")
            click(flow.supportFragmentManager.findFragmentByTag("root")!!.view, "Buy for 2,40 €")
            await { shown<AgreementFragment>(flow)?.isResumed == true && "Action continue" in shownTexts(flow) }

            // The header's loading state as each change of the step's saving state has been taken up
            val step = shown<AgreementFragment>(flow)!!
            val headerLoading = mutableListOf<Boolean>()
            step.preferences.loading.observe(step.viewLifecycleOwner) { headerLoading += step.preferences.uiState.isLoading }
            type(flow, "+436641234567")
            tapShown(flow, "Action continue")
            await { shown<VerificationFragment>(flow)?.isResumed == true }
            assertEquals(listOf(false, true, false), headerLoading)
        }
    }

    @Test
    fun aVerifiedProductAsksToConfirmTheEmailWithTheMailedCodeAndThenBooks() {
        Start.prepare().use { backend ->
            val inbox = java.util.concurrent.CopyOnWriteArrayList<Pair<String, String>>().also { box -> backend.onMessage { to, text -> box += to to text } }
            val flow = openFlow(backend, "verified-pass", signedUp = true)

            // Buy opens the e-mail verification (the address not confirmed): its code is mailed; nothing is booked
            click(flow.supportFragmentManager.findFragmentByTag("root")!!.view, "Buy for 2,40 €")
            await { "Prerequisite email sent enter code" in shownTexts(flow) && inbox.any { it.first == "ann@example.org" } }
            println("verification step: ${shownTexts(flow)}")
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow/") })

            // The code mailed is entered and confirmed; the verification says so, and Continue ends it
            tapShown(flow, "Prerequisite email sent enter code")
            await { "Action ok" in shownTexts(flow) }
            type(flow, Regex("\\d{6}").find(inbox.last { it.first == "ann@example.org" }.second)!!.value)
            tapShown(flow, "Action ok")
            await { backend.requests().any { it.startsWith("POST /user/api/v1/me/validate-confirmation") } && "Action continue" in shownTexts(flow) }
            println("confirmed: ${shownTexts(flow)}")
            tapShown(flow, "Action continue")
            await { "Action continue" !in shownTexts(flow) }
            buyAgain(flow)
            assertTrue(rootTexts(flow).toString() + backend.requests(), "Ticket booked" in rootTexts(flow))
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
