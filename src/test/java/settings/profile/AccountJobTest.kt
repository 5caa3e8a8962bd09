package settings.profile

import android.content.Intent
import android.net.Uri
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.di2.DaggerAppComponent
import app.resources2.R
import app.flow5.ViewEvent
import app.session.FakeAndroidKeyStore
import app.settings.flows.Authentication
import app.settings.flows.SettingsToggleRoute
import at.mobility.imobility.DeeplinkHandlerActivity
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.ui.screens.MainActivity
import at.mobility.settings.confirmEmail.ConfirmEmailActivity
import at.mobility.settings.authentication.AuthenticationMode
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The account's jobs from the start against the backend stand-in: the launcher opens MainActivity (which registers an
 * anonymous session), then the log-in intro's step (Authentication, as its buttons open it) signs up or logs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class AccountJobTest {
    private val backend = Start.prepare()!!
    private val app = RuntimeEnvironment.getApplication() as IMobilityApp
    private val component get() = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
    private val mainController by lazy {
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
            .also { idle { "GET /user/api/v1/me" in backend.requests() } }
    }
    private val main: MainActivity get() = mainController.get()

    private val log = StringBuffer()
    private val out = System.out.also { was ->
        System.setOut(object : java.io.PrintStream(was, true) {
            override fun println(x: String?) { log.append(x).append('\n'); super.println(x) }
        })
    }

    @After
    fun stop() {
        System.setOut(out)
        backend.close()
        FakeAndroidKeyStore.uninstall()
    }

    private fun idle(done: () -> Boolean = { false }) {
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

    /** The newest sheet's nodes. */
    private fun top() = fragments(main.supportFragmentManager).filter { it.isResumed }.flatMap { roots(it.view) }.distinct().last()
        .let { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Taps the innermost clickable node over the text [label]. */
    private fun tap(label: String) {
        val all = top()
        val at = all.first { text(it) == label }.boundsInWindow.center
        all.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.contains(at) }
            .minBy { it.boundsInWindow.width * it.boundsInWindow.height }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Opens the sign-up or log-in step as the log-in intro's buttons do, types [email] and [password] and submits. */
    private fun authenticate(mode: AuthenticationMode, email: String, password: String) {
        main.sendEvent(ViewEvent.StartFlow(Authentication(mode, false)))
        idle()
        top().filter { it.config.getOrNull(SemanticsActions.SetText) != null }.zip(listOf(email, password))
            .forEach { (field, value) -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
        idle()
        tap(if (mode == AuthenticationMode.LOGIN) "Action login" else "Action create account")
    }

    private fun views(view: View?): List<View> = when (view) {
        is ViewGroup -> listOf<View>(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        null -> emptyList()
        else -> listOf(view)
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
        idle()
    }

    /** Taps [label]: a view by its clickable view, else a compose text on the newest sheet. */
    private fun tapView(label: String) {
        var view: View? = fragments(main.supportFragmentManager).filter { it.isResumed }.flatMap { views(it.view) }
            .filterIsInstance<TextView>().last { it.isShown && it.text.toString() == label }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    /** The code the stand-in last issued to [to] (it prints each code it sends). */
    private fun issued(to: String) = Regex("code for $to[^:]*: (\\d+)").findAll(log).last().groupValues[1]

    private fun user() = runBlocking { component.userRepositoryProvider.get().fetchValue() }

    @Test
    fun thePhoneIsVerifiedWithTheIssuedCodeAndAWrongOneIsRefused() {
        signedUp()
        runBlocking { component.userRepositoryProvider.get().updateUser { setPhone("+436641234567") } }
        main.sendEvent(ViewEvent.StartFlow(SettingsToggleRoute(false, false)))
        idle()
        // The step asks for the code once Play services' SMS retriever has started, which no host here starts; this is its call.
        runBlocking { component.userRepositoryProvider.get().logout() }
        val code = issued("phone")
        val field = fragments(main.supportFragmentManager).filter { it.isResumed }.flatMap { views(it.view) }
            .filterIsInstance<EditText>().last { it.isShown }
        field.setText(if (code == "000000") "111111" else "000000")
        idle()
        tapView("Action continue")
        assertEquals(false, user().isPhoneConfirmed)
        field.setText(code)
        idle()
        tapView("Action continue")
        assertEquals(2, backend.requests().count { it == "POST /user/api/v1/me/validate-phone" })
        assertEquals(true, user().isPhoneConfirmed)
    }

    @Test
    fun theEmailIsConfirmedByTheLinkWithTheMailedCode() {
        signedUp()
        runBlocking { component.userRepositoryProvider.get().requestToken("ann@example.org") }
        open("https://app.example/validate-confirmation?code=" + issued("e-mail"))
        val confirm = Robolectric.buildActivity(ConfirmEmailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle { "POST /user/api/v1/me/validate-confirmation" in backend.requests() }
        idle()
        assertTrue(confirm.findViewById<View>(R.id.success_view)!!.isShown)
    }

    private fun session() = component.sessionRepositoryProvider.get().getSessionFlow().value

    @Test
    fun aNewUserSignsUp() {
        authenticate(AuthenticationMode.REGISTER, "ann@example.org", "Secret1!")
        idle { session()?.user?.email == "ann@example.org" }
        assertEquals(2, backend.requests().count { it == "POST /v2/register" })
        assertEquals("ann@example.org", session()?.user?.email)
    }

    @Test
    fun theLogInRefusesAWrongPasswordAndTakesTheRightOne() {
        authenticate(AuthenticationMode.REGISTER, "ann@example.org", "Secret1!")
        runBlocking { component.userRepositoryProvider.get().deleteSession(session()!!.user.id) }
        authenticate(AuthenticationMode.LOGIN, "ann@example.org", "Wrong123!")
        idle { "Login wrong password" in top().mapNotNull { text(it) } }
        assertTrue("Login wrong password" in top().mapNotNull { text(it) })
        authenticate(AuthenticationMode.LOGIN, "ann@example.org", "Secret1!")
        idle { session()?.user?.email == "ann@example.org" }
        assertEquals("ann@example.org", session()?.user?.email)
    }
}
