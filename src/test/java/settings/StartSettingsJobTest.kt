package settings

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
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.di2.AppConfig
import app.di2.DaggerAppComponent
import app.flow5.ViewEvent
import app.session.FakeAndroidKeyStore
import at.mobility.imobility.DeeplinkHandlerActivity
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.LinkStart
import at.mobility.imobility.ui.screens.MainActivity
import at.mobility.ticketing_flow.TicketingFlowContainerActivity
import at.mobility.ui.widget.ConsentSnackbarView
import host.DeviceLocation
import host.PlayServicesPresent
import host.PlayStoreUpdates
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Jobs from the start against the backend stand-in (the launcher opens MainActivity at a device position in
 * Vienna): a fresh install's welcome with its terms and the in-app update the Play Store offers; feedback and its
 * confirmation; a taxi provider chosen; a pending booking's chatbot; the transport filters' groups, one switched off
 * and saved; and a company e-mail's membership confirmed by its mailed code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class, PlayStoreUpdates::class])
class StartSettingsJobTest {
    private val backend = run { System.setProperty("start.location", "48.2085,16.3731"); Start.prepare()!! }
    private val inbox = java.util.concurrent.CopyOnWriteArrayList<Pair<String, String>>().also { box -> backend.onMessage { to, text -> box += to to text } }
    private val app = RuntimeEnvironment.getApplication() as IMobilityApp
    private val component get() = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
    private val mainController by lazy {
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
            .also { idle { "GET /v1/tickets" in backend.requests() } }
    }
    private val main: MainActivity get() = mainController.get()

    @After
    fun stop() {
        backend.close()
        FakeAndroidKeyStore.uninstall()
        System.clearProperty("start.location")
        System.clearProperty("store.update.days")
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

    private var activity: androidx.fragment.app.FragmentActivity? = null

    private fun resumed() = fragments((activity ?: main).supportFragmentManager).filter { it.isResumed }

    private fun shown() = resumed().flatMap { roots(it.view) }.distinct().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun textViews() = resumed().flatMap { views(it.view) }.distinct().filterIsInstance<TextView>().filter { it.isShown }

    /** What the resumed screens show: compose texts and their views' texts. */
    private fun texts() = shown().mapNotNull { text(it) } + textViews().map { it.text.toString() }

    /** Taps [label]: a view by its clickable view, a compose text by the innermost clickable node over it. */
    private fun tap(label: String) {
        val screens = resumed().flatMap { roots(it.view) }.distinct().map { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        val all = screens.lastOrNull { nodes -> nodes.any { text(it) == label } } ?: screens.lastOrNull().orEmpty()
        val view = if (all.any { text(it) == label }) null else textViews().last { it.text.toString() == label }
        var clickable: View? = view
        while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
        if (clickable != null) {
            clickable.performClick()
        } else {
            val node = all.lastOrNull { text(it) == label }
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

    /** Types [value] into the last field shown (a compose field or an EditText). */
    private fun type(value: String) {
        idle { shown().any { it.config.getOrNull(SemanticsActions.SetText) != null } || textViews().any { it is EditText } }
        val field = shown().lastOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
        if (field != null) field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        else textViews().filterIsInstance<EditText>().last().setText(value)
        idle()
    }

    /** Opens a link as a device does: MainActivity pauses, the link activity hands the link over, MainActivity resumes. */
    private fun open(link: String) {
        mainController.pause()
        Robolectric.buildActivity(DeeplinkHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).create()
        mainController.resume()
        idle()
    }

    /** The start, its welcome accepted. */
    private fun welcomed() {
        LinkStart.acceptWelcome(main)
        idle { "POST /v1/consent" in backend.requests() }
    }

    /** A signed-up user, as the sign-up step makes one. */
    private fun signedUp() {
        welcomed()
        runBlocking { component.userRepositoryProvider.get().login("ann@example.org", "Secret1!") }
        idle { component.sessionRepositoryProvider.get().getSessionFlow().value?.user?.email == "ann@example.org" }
    }

    private fun asked(request: String) = backend.requests().count { it == request }

    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** Taps [view] with a finger: a touch down and up at its middle, through the main window. */
    private fun finger(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        finger(at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    /** Taps the main window with a finger at [x], [y] (window pixels): a touch down and up. */
    private fun finger(x: Float, y: Float) {
        val time = android.os.SystemClock.uptimeMillis()
        main.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        main.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /**
     * A fresh install: the welcome shows its terms, which are accepted, and the store's update is offered; the consents
     * given once show in the consent bar one after the other, the next one once a finger taps the bar's close, and none
     * after the last; the bar stands at the screen's lower part, above the navigation bar, and takes the fingers on its
     * white area, which reach the sheet beneath once no bar shows.
     */
    @Test
    fun aFreshInstallAcceptsTheTermsAtItsWelcomeAndIsOfferedTheUpdate() {
        System.setProperty("store.update.days", "35")
        main
        idle { "Tutorial page 1 btn" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Tutorial consents check box text 3", "Tutorial page 1 btn")))
        assertTrue("the update is offered", PlayStoreUpdates.last!!.isConfirmationDialogVisible)
        tap("Tutorial page 1 btn")
        if ("Action skip" in texts()) tap("Action skip")
        idle { "POST /v1/consent" in backend.requests() }
        assertEquals(1, asked("POST /v1/consent"))
        // accepted, the welcome closes
        assertTrue(backend.requests().toString(), "Tutorial page 1 btn" !in texts())

        val bars = { main.notificationsContainer.let { c -> (0 until c.childCount).map { c.getChildAt(it) } }.filterIsInstance<ConsentSnackbarView>() }
        val first = "We now share ride data with the partner operators so they can plan their services."
        idle { bars().map { it.description.text.toString() } == listOf(first) }
        assertEquals(listOf(first), bars().map { it.description.text.toString() })
        // the bar stands on its own background at the screen's lower part, above the container's bottom padding
        // (the navigation bar, 48 px as the window reports it); its close shows its image, tells "Action close" and
        // takes a finger (48 dp)
        main.window.decorView.dispatchApplyWindowInsets(androidx.core.view.WindowInsetsCompat.Builder()
            .setInsets(androidx.core.view.WindowInsetsCompat.Type.navigationBars(), androidx.core.graphics.Insets.of(0, 0, 0, 48)).build().toWindowInsets())
        idle()
        val bar = bars().single()
        val container = main.notificationsContainer
        assertEquals(48, container.paddingBottom)
        val barAt = IntArray(2).also { bar.getLocationInWindow(it) }
        val containerAt = IntArray(2).also { container.getLocationInWindow(it) }
        val window = main.window.decorView.height
        assertTrue("bar top ${barAt[1]} of $window", barAt[1] > window / 2)
        assertTrue("bar bottom ${barAt[1] + bar.height}, container bottom ${containerAt[1] + container.height} less ${container.paddingBottom}",
            barAt[1] + bar.height <= containerAt[1] + container.height - container.paddingBottom)
        val background = (bar.binding.root.background as android.graphics.drawable.ColorDrawable).color
        assertEquals(255, android.graphics.Color.alpha(background))
        assertTrue("text on its background", androidx.core.graphics.ColorUtils.calculateContrast(bar.description.currentTextColor, background) >= 4.5)
        val finger = (48 * main.resources.displayMetrics.density).toInt()
        assertTrue("close ${bar.closeButton.width}x${bar.closeButton.height}", bar.closeButton.width >= finger && bar.closeButton.height >= finger)
        assertTrue("the close shows its image", bar.closeButton.drawable != null)
        assertEquals("Action close", bar.closeButton.contentDescription?.toString())
        // a finger on the bar's white area, right of its close and right of its text (over the sheet's bike and
        // e-scooter tiles), reaches nothing beneath: no activity, screen or request follows and the same bar stays
        val beneath = { Triple(resumed(), texts(), backend.requests().toList()) }
        val before = beneath()
        finger(barAt[0] + bar.width * 3 / 4f, barAt[1] + bar.closeButton.height / 2f)
        finger(barAt[0] + bar.width / 2f, barAt[1] + bar.height - bar.description.height / 2f)
        assertEquals(emptyList<Intent>(), started())
        assertEquals(before, beneath())
        assertEquals(listOf(bar), bars())
        finger(bar.closeButton)
        idle { bars().map { it.description.text.toString() } == listOf("New passenger rights apply to your tickets from March.") }
        assertEquals(listOf("New passenger rights apply to your tickets from March."), bars().map { it.description.text.toString() })
        idle { "PUT /v1/consent/passenger_rights/1" in backend.requests() }
        assertTrue(backend.requests().toString(), "PUT /v1/consent/passenger_rights/1" in backend.requests())
        // the last bar's close leaves no bar
        finger(bars().single().closeButton)
        idle { bars().isEmpty() }
        assertEquals(emptyList<String>(), bars().map { it.description.text.toString() })
        // with no bar, the same finger reaches the sheet's bike tile beneath
        finger(barAt[0] + bar.width * 3 / 4f, barAt[1] + bar.closeButton.height / 2f)
        assertTrue(texts().toString(), "Tutorial bike pagetitle" in texts())
    }

    @Test
    fun aFeedbackSentShowsItsConfirmation() {
        signedUp()
        open("https://app.example/settings/feedback")
        tap("Action feedback")
        idle { "Action send feedback" in texts() }
        type("Am Praterstern fehlt die Abfahrt der U2 um 7:42.")
        tap("Action send feedback")
        idle { "POST /v1/feedback" in backend.requests() }
        idle { "Thank you" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Thank you", "Your feedback has been sent")))
    }

    @Test
    fun aTaxiProviderChosenGoesOnToItsOrder() {
        welcomed()
        open("https://app.example/nearby/filter/taxi")
        idle { "Location picker primary btn" in texts() }
        tap("Location picker primary btn")
        idle { "Van Taxi" in texts() }
        tap("Van Taxi")
        idle { "Order Van Taxi" in texts() }
        tap("Order Van Taxi")
        val link = started().last { it.action == Intent.ACTION_VIEW }
        assertTrue(link.dataString, link.dataString!!.startsWith(backend.url() + "pages/van_taxi?start=16.37"))
    }

    @Test
    fun aPendingBookingOpensTheTicketChatbot() {
        signedUp()
        runBlocking {
            component.paymentOptionsProvider.get().paymentOptions(payment.CreditCardWithCvc("", "4111111111111111", payment.CreditCardExpiry("3012"), "123"),
                AppConfig.paymentUrl, null, null)
        }
        open("https://app.example/flow/product?type=public")
        val flowIntent = started().first { it.component?.className == TicketingFlowContainerActivity::class.java.name }
        val flow = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, flowIntent).setup().get()
        activity = flow
        idle { texts().any { it.startsWith("Buy for") } }
        var chatbot: List<String>? = null
        tap(texts().first { it.startsWith("Buy for") })
        idle {
            fragments(flow.supportFragmentManager).firstOrNull { it is app.pending.PendingFlowFragment && it.isResumed }
                ?.let { chatbot = LinkStart.texts(it.view) }
            chatbot != null
        }
        assertTrue(chatbot.toString(), chatbot.orEmpty().any { it.startsWith("Booking ") })
    }

    /**
     * Measures and lays out the compose screens shown, as each frame of a visible window does: Robolectric marks no
     * window visible, so no frame lays out what changes after a screen's first layout, and a lazy list composes its
     * rows only when it is measured.
     */
    private fun layOut() = resumed().flatMap { roots(it.view) }.distinct().forEach { it.measureAndLayoutForTest() }

    /** The switch of the row that shows [label]: the innermost node holding the label and a toggle. */
    private fun toggle(label: String) = shown().filter { n ->
        nodes(n).any { text(it) == label } && nodes(n).any { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
    }.minBy { nodes(it).size }.let { row -> nodes(row).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } }

    @Test
    fun theTransportFiltersListTheirGroupsAndOneSwitchedOffIsSaved() {
        signedUp()
        open("https://app.example/settings/transport_filters")
        idle { layOut(); "Sharing" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Public transport", "Sharing", "Own vehicle")))
        assertEquals(ToggleableState.On, toggle("Sharing").config[SemanticsProperties.ToggleableState])
        toggle("Sharing").config[SemanticsActions.OnClick].action!!.invoke()
        idle { layOut(); toggle("Sharing").config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
        tap("Action save")
        idle { "PATCH /user/api/v1/me" in backend.requests() && "Action save" !in texts() }
        assertEquals(1, asked("PATCH /user/api/v1/me"))
        // opened again, the saved profile shows the group off
        open("https://app.example/settings/transport_filters")
        idle { layOut(); "Sharing" in texts() }
        assertEquals(ToggleableState.Off, toggle("Sharing").config[SemanticsProperties.ToggleableState])
        assertEquals(ToggleableState.On, toggle("Public transport").config[SemanticsProperties.ToggleableState])
    }

    /** A company e-mail asks for a membership; the code mailed to it, typed in, confirms it, and the membership shows. */
    @Test
    fun aCompanyEmailMembershipIsConfirmedByTheMailedCodeAndListed() {
        signedUp()
        open("https://app.example/settings")
        tap("Settings label b2b")
        type("hanna.resch@steirerbahn.at")
        tap("Action continue")
        idle { "Prerequisite email sent enter code" in texts() }
        val (id, code) = Regex("payment_option_id=([^&]+)&code=(\\d{6})").find(inbox.last { it.first == "hanna.resch@steirerbahn.at" }.second)!!.destructured
        tap("Prerequisite email sent enter code")
        type(code)
        tap("Action ok")
        idle { "Prerequisite email confirmed header" in texts() }
        assertEquals(1, asked("PUT /user/api/v1/me/memberships/$id"))
        assertTrue(backend.requests().toString(), backend.requests().lastIndexOf("GET /user/api/v1/me/memberships") > backend.requests().indexOf("PUT /user/api/v1/me/memberships/$id"))
        tap("Action continue")
        idle { layOut(); "Confirmed for hanna.resch@steirerbahn.at" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Membership steirerbahn.at", "Confirmed for hanna.resch@steirerbahn.at")))
        assertTrue(texts().toString(), "Error unknown" !in texts())
    }
}
