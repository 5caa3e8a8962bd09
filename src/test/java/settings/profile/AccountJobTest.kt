package settings.profile

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.di2.AppConfig
import app.di2.DaggerAppComponent
import app.device.util.JsonPayload
import app.feedback.Feedback
import app.resources2.R
import app.flow5.ViewEvent
import app.session.FakeAndroidKeyStore
import app.settings.flows.Authentication
import app.user.model.UserStatus
import app.settings.flows.SettingsToggleRoute
import at.mobility.imobility.DeeplinkHandlerActivity
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.ui.screens.MainActivity
import at.mobility.settings.confirmEmail.ConfirmEmailActivity
import at.mobility.settings.authentication.AuthenticationMode
import host.DeviceLocation
import host.PlayServicesPresent
import host.SmsRetrieverOnDevice
import host.Start
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The account's jobs from the start against the backend stand-in: the launcher opens MainActivity (which registers an
 * anonymous session); the log-in intro's step (Authentication, as its buttons open it) signs up or logs in; the
 * profile (its link) opens the e-mail, deletion and travel preferences steps; the settings menu (its link) opens a
 * card's details; the links of the payment options, the voucher and a membership invite open theirs. Codes come from
 * the stand-in's messages (the phone receives its texts through the host's SMS retriever).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class, SmsRetrieverOnDevice::class])
class AccountJobTest {
    private val backend = Start.prepare()!!
    private val inbox = java.util.concurrent.CopyOnWriteArrayList<Pair<String, String>>().also { box -> backend.onMessage { to, text -> box += to to text } }
    private val app = RuntimeEnvironment.getApplication() as IMobilityApp
    private val component get() = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
    private val mainController by lazy {
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
            .also { idle { "GET /user/api/v1/me" in backend.requests() } }
    }
    private val main: MainActivity get() = mainController.get()

    @After
    fun stop() {
        backend.close()
        FakeAndroidKeyStore.uninstall()
    }

    /** Runs the main looper (50 ms a round) for ten rounds, then on until [done] holds (30 s at most). */
    private fun idle(done: () -> Boolean = { true }) {
        val deadline = System.currentTimeMillis() + 30_000
        var rounds = 0
        while ((rounds++ < 10 || !done()) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
    }

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun roots(view: View?): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun views(view: View?): List<View> = when (view) {
        is ViewGroup -> listOf<View>(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        null -> emptyList()
        else -> listOf(view)
    }

    private fun resumed() = fragments(main.supportFragmentManager).filter { it.isResumed }

    /** The compose nodes of the resumed screens, the newest last. */
    private fun shown() = resumed().flatMap { roots(it.view) }.distinct().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun textViews() = resumed().flatMap { views(it.view) }.distinct().filterIsInstance<TextView>().filter { it.isShown }

    /** What the resumed screens show: compose texts and their views' texts. */
    private fun texts() = shown().mapNotNull { text(it) } + textViews().map { it.text.toString() }

    /** Taps [label]: a view by its clickable view, a compose text (or a view inside compose) by the innermost clickable node over it. */
    private fun tap(label: String) {
        // A tap lands on the top screen, not on the routing home under it (whose filter tiles are clickable too)
        val screens = resumed().flatMap { roots(it.view) }.distinct().map { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        val all = screens.lastOrNull { nodes -> nodes.any { text(it) == label } } ?: screens.lastOrNull().orEmpty()
        val view = if (all.any { text(it) == label }) null else textViews().last { it.text.toString() == label }
        var clickable: View? = view
        while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
        if (clickable != null) {
            clickable.performClick()
        } else {
            val node = all.lastOrNull { text(it) == label }
            // a node not laid out (no size) is tapped through the clickable that holds it
            if (node != null && node.boundsInWindow.isEmpty) generateSequence(node) { it.parent }
                .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.let { it.config[SemanticsActions.OnClick].action!!.invoke(); idle(); return }
            val at = node?.boundsInWindow?.center ?: view!!.let {
                val xy = IntArray(2).also { a -> it.getLocationInWindow(a) }
                Offset(xy[0] + it.width / 2f, xy[1] + it.height / 2f)
            }
            all.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.contains(at) }
                .minBy { it.boundsInWindow.width * it.boundsInWindow.height }.config[SemanticsActions.OnClick].action!!.invoke()
        }
        idle()
    }

    private fun fields() = shown().filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    private fun type(vararg values: String) {
        idle { fields().size >= values.size }
        fields().takeLast(values.size).zip(values).forEach { (f, v) -> f.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(v)) }
        idle()
    }

    private fun editText() = textViews().filterIsInstance<EditText>().last()

    /** Opens the sign-up or log-in step as the log-in intro's buttons do, types [email] and [password] and submits. */
    private fun authenticate(mode: AuthenticationMode, email: String, password: String) {
        main.sendEvent(ViewEvent.StartFlow(Authentication(mode, false)))
        type(email, password)
        tap(if (mode == AuthenticationMode.LOGIN) "Action login" else "Action create account")
    }

    /** Opens a link as a device does: MainActivity pauses, the link activity hands the link over, MainActivity resumes. */
    private fun open(link: String) {
        mainController.pause()
        Robolectric.buildActivity(DeeplinkHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).create()
        mainController.resume()
        idle()
    }

    /** A signed-up user, as the sign-up step makes one. */
    private fun signedUp() {
        main
        runBlocking { component.userRepositoryProvider.get().login("ann@example.org", "Secret1!") }
        idle { session()?.user?.email == "ann@example.org" }
    }

    /** The signed-up user's profile, opened by its link. */
    private fun profile() {
        signedUp()
        open("https://app.example/settings/profile")
        idle { "ann@example.org" in texts() }
    }

    /** The code in the last message the stand-in sent to [to]. */
    private fun code(to: String) = Regex("\\d{6}").find(inbox.last { it.first == to }.second)!!.value

    private fun asked(request: String) = backend.requests().count { it == request }

    private fun user() = runBlocking { component.userRepositoryProvider.get().fetchValue() }

    private fun session() = component.sessionRepositoryProvider.get().getSessionFlow().value

    @Test
    fun aNewUserSignsUp() {
        authenticate(AuthenticationMode.REGISTER, "ann@example.org", "Secret1!")
        idle { session()?.user?.email == "ann@example.org" }
        assertEquals(2, asked("POST /v2/register"))
        assertEquals("ann@example.org", session()?.user?.email)
    }

    @Test
    fun theLogInRefusesAWrongPasswordAndTakesTheRightOne() {
        authenticate(AuthenticationMode.REGISTER, "ann@example.org", "Secret1!")
        idle { session()?.user?.email == "ann@example.org" }
        runBlocking { component.userRepositoryProvider.get().deleteSession(session()!!.user.id) }
        idle { session()?.user?.email == null }
        authenticate(AuthenticationMode.LOGIN, "ann@example.org", "Wrong123!")
        idle { "Login wrong password" in texts() }
        assertTrue("Login wrong password" in texts())
        val me = asked("GET /user/api/v1/me")
        idle()
        assertEquals("no asking for the user while the refusal shows", me, asked("GET /user/api/v1/me"))
        type("ann@example.org", "Secret1!")
        tap("Action login")
        idle { session()?.user?.email == "ann@example.org" }
        assertEquals(2, asked("POST /v2/login"))
        assertEquals("ann@example.org", session()?.user?.email)
    }

    @Test
    fun theEmailIsConfirmedByTheLinkWithTheMailedCode() {
        signedUp()
        runBlocking { component.userRepositoryProvider.get().requestToken("ann@example.org") }
        open("https://app.example/validate-confirmation?code=" + code("ann@example.org"))
        val confirm = Robolectric.buildActivity(ConfirmEmailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle { "POST /user/api/v1/me/validate-confirmation" in backend.requests() }
        idle()
        assertTrue(confirm.findViewById<View>(R.id.success_view)!!.isShown)
    }

    @Test
    fun aRefusedConfirmationLinkOpensTheAccountAndCloses() {
        signedUp()
        open("https://app.example/validate-confirmation?code=000000")
        val confirm = Robolectric.buildActivity(ConfirmEmailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle { confirm.isFinishing }
        // The code was refused but the user came: the account opens and the spinner screen closes, no error shows.
        assertTrue(confirm.isFinishing)
        assertFalse(confirm.findViewById<View>(R.id.error_view)!!.isShown)
    }

    @Test
    fun theEmailIsConfirmedByTheMailedCodeTypedIn() {
        profile()
        tap("ann@example.org")
        idle { "POST /user/api/v1/me/request-confirmation" in backend.requests() }
        tap("Prerequisite email sent enter code")
        idle { textViews().any { it is EditText } }
        editText().setText(code("ann@example.org"))
        idle()
        tap("Action ok")
        // Accepted, the confirmation renews the session's token (the user is now registered)
        idle { "POST /v2/token" in backend.requests() }
        assertEquals(1, asked("POST /user/api/v1/me/validate-confirmation"))
        assertEquals(1, asked("POST /v2/token"))
    }

    /** The SMS-code step, opened as the phone step opens it once it saved the number (ProfileJobTest runs that step). */
    @Test
    fun thePhoneIsVerifiedWithTheTextedCodeAndAWrongOneIsRefused() {
        signedUp()
        runBlocking { component.userRepositoryProvider.get().updateUser { setPhone("+436641234567") } }
        main.sendEvent(ViewEvent.StartFlow(SettingsToggleRoute(false, false)))
        idle { asked("POST /user/api/v1/me/request-phone-confirmation") == 1 && textViews().any { it is EditText } }
        val texted = code("+436641234567")
        editText().setText(if (texted == "000000") "111111" else "000000")
        idle()
        tap("Action continue")
        idle { asked("POST /user/api/v1/me/validate-phone") == 1 }
        assertEquals(false, user().isPhoneConfirmed)
        // The text message reaches the phone; the step enters its code and sends it.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        idle { asked("POST /user/api/v1/me/validate-phone") == 2 }
        assertEquals(true, user().isPhoneConfirmed)
    }

    @Test
    fun theAccountIsDeletedAndTheDeletionRevoked() {
        profile()
        tap("Action delete account")
        tap("Action continue")
        idle { "Feedback top bar" in texts() }
        // the reason step's own views (the profile under it keeps its row of the button's name)
        val step = { views(resumed().last { it is app.content.ContentFragment }.view).filterIsInstance<TextView>().filter { it.isShown } }
        assertTrue(step().map { it.text }.toString(), step().none { it.text.toString() == "Action delete account" })
        editText().setText("Moving abroad")
        idle()
        step().single { it.text.toString() == "Action delete account" }.performClick()
        idle { "POST /user/api/v1/me/delete" in backend.requests() }
        assertEquals(UserStatus.PENDING_DELETION, user().status)
        open("https://app.example/settings/profile")
        idle { "Delete account pending" in texts() }
        tap("Delete account pending")
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle { "POST /user/api/v1/me/revoke-deletion" in backend.requests() }
        idle()
        assertEquals(null, user().status?.takeIf { it == UserStatus.PENDING_DELETION })
    }

    /** Cancel in the revoke dialog of a pending deletion only closes it: the deletion stays pending. */
    @Test
    fun cancellingTheRevokeDialogKeepsTheDeletionPending() {
        profile()
        runBlocking { component.userRepositoryProvider.get().executeRequest(Feedback(null, "Moving abroad", JsonPayload("{}"))) }
        open("https://app.example/settings/profile")
        idle { "Delete account pending" in texts() }
        tap("Delete account pending")
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(0, asked("POST /user/api/v1/me/revoke-deletion"))
        assertEquals(UserStatus.PENDING_DELETION, user().status)
    }

    /** The card list, and a card added through its form: the number checked, the card tokenised, the list showing it. */
    @Test
    fun aCardIsAddedThroughTheTokeniserAndListed() {
        signedUp()
        open("https://app.example/settings/payment_options")
        idle { "Payment options button add" in texts() }
        tap("Payment options button add")
        tap("Payment method cc")
        type("4111111111111112", "1230", "123")
        tap("Action add card")
        assertEquals("a number that fails its check is not sent", listOf("GET /v2/payment_options"),
            backend.requests().filter { "payment_options" in it || it == "POST /cc" }.distinct())
        type("4111111111111111", "1230", "123")
        tap("Action add card")
        idle { "Flow payment cc expiry date 12/30" in texts() }
        assertEquals(listOf("POST /v2/payment_options", "POST /cc"), backend.requests().filter { it.startsWith("POST /") && ("payment" in it || "cc" in it) })
        assertEquals(1, backend.requests().count { it.startsWith("PATCH /v2/payment_options/") })
        assertTrue(texts().containsAll(listOf("Credit card", "Flow payment cc expiry date 12/30")))
    }

    @Test
    fun anUnknownVoucherIsRefusedAndAKnownOneShowsItsOffer() {
        signedUp()
        open("https://app.example/settings/redeem_code")
        type("NOTHING1")
        tap("Action redeem code")
        idle { "Code not valid" in texts() }
        assertTrue(texts().containsAll(listOf("Code not valid", "The code NOTHING1 is not known")))
        type("WELCOME10")
        tap("Action redeem code")
        // Without a usable card (the redemption's prerequisite) the app shows the voucher's offer
        idle { "10 % off your next ticket" in texts() }
        assertTrue(texts().containsAll(listOf("Code valid", "10 % off your next ticket")))
        assertEquals(2, asked("POST /v1/promotions/validate"))
    }

    @Test
    fun anInviteJoinsTheMembership() {
        signedUp()
        open("https://app.example/membership/invite?token=acme-1234")
        tap("Action activate b2b")
        idle { "Membership acme" in texts() }
        assertEquals(listOf("POST /user/api/v1/me/memberships", "GET /user/api/v1/me/memberships"),
            backend.requests().filter { "memberships" in it })
        assertTrue("Membership acme" in texts())
    }

    /** Adds the card [number] as the card form does (through the app's payment options and the tokeniser). */
    private fun card(number: String) = runBlocking {
        component.paymentOptionsProvider.get().paymentOptions(payment.CreditCardWithCvc("", number, payment.CreditCardExpiry("3012"), "123"),
            AppConfig.paymentUrl, null, null) as payment.CCPaymentOption
    }

    /** From the settings menu: a card's details make it the default, the other's delete it (each closes the payment sheet). */
    @Test
    fun aCardIsMadeTheDefaultAndTheOtherDeleted() {
        signedUp()
        val first = card("4111111111111111")
        val second = card("5555555555554444")
        open("https://app.example/settings")
        tap("Settings label payment options")
        idle { texts().count { it == "Credit card" } == 2 }
        tap("Credit card")
        idle { "•••• 4444" in texts() }
        tap("Payment options details button make default")
        idle { asked("PATCH /v2/payment_options/${second.id}") == 2 && "Credit card" !in texts() }
        tap("Settings label payment options")
        idle { texts().count { it == "Credit card" } == 2 }
        tap("Credit card")
        idle { "•••• 1111" in texts() }
        tap("Payment options details button delete")
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle { "DELETE /v2/payment_options/${first.id}" in backend.requests() && "Credit card" !in texts() }
        tap("Settings label payment options")
        idle { "Credit card" in texts() }
        assertEquals(1, texts().count { it == "Credit card" })
        tap("Credit card")
        idle { "•••• 4444" in texts() }
        assertTrue(texts().containsAll(listOf("mastercard", "•••• 4444", "Payment options details button make default")))
    }

    @Test
    fun aUserWithACardRedeemsAVoucher() {
        signedUp()
        card("4111111111111111")
        open("https://app.example/settings/redeem_code")
        type("FREERIDE")
        tap("Action redeem code")
        idle { "Code redeemed" in texts() }
        assertTrue(texts().containsAll(listOf("Code redeemed", "One free ride in your city")))
        assertEquals(listOf("POST /v1/promotions"), backend.requests().filter { "promotions" in it })
    }

    @Test
    fun theTravelPreferencesAreSaved() {
        profile()
        tap("Settings label travel preferences")
        tap("Settings travel preferences prefer reservation")
        tap("Action save")
        idle { "PATCH /user/api/v1/me" in backend.requests() && "Action save" !in texts() }
        assertEquals(true, user().travelPreferences.reservation)
        assertEquals(false, user().travelPreferences.flexible)
    }
}
