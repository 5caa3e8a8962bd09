/*
 * Drives the profile screens from app start under Robolectric. Each test starts MainActivity from
 * the launcher intent, signs in through the user repository, opens the profile link through the
 * link activity, taps a row, and then checks what is shown or what reached the local
 * MockWebServer. The dispatcher set up in start answers the client, token, user and change
 * endpoints, and records each request as "METHOD path body" in asked, which sent filters by
 * prefix. Screens are read across views and Compose: fragments walks nested fragment managers,
 * roots finds Compose roots inside their views, and nodes flattens their semantics trees. idle
 * runs between steps so posted work and frames settle before the next lookup.
 */
package settings.profile

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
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
import app.di2.DaggerAppComponent
import app.flow5.ViewEvent
import app.settings.flows.SettingsToggleRoute
import app.session.FakeAndroidKeyStore
import at.mobility.imobility.DeeplinkHandlerActivity
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.ui.screens.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The profile from the start: the launcher opens MainActivity, the user signs in, opens the profile link, and each of
 * the profile's rows opens its step, which sends its change to a local backend.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {
    /**
     * Bound to localhost on a free port (port 0) and started at construction, so its URL exists
     * before start passes it to the app's preferences.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }
    /**
     * A copy-on-write list, because the dispatcher appends from the server's threads while the
     * test thread reads it through sent.
     */
    private val asked = CopyOnWriteArrayList<String>()
    private val app = RuntimeEnvironment.getApplication() as IMobilityApp
    /**
     * A getter, so each use reads the component of the current application rather than one
     * captured when the field was built.
     */
    private val component get() = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
    /**
     * Body of the user endpoint. The tests tap rows by the name, phone and email it holds, so
     * changing these values means changing the labels the tests look for.
     */
    private val user = """{"data":{"id":"u1","email":"ann@example.org","first_name":"Ann","last_name":"Lee","phone":"+436641234567",
        "phone_confirmed":false,"mobility_profile":{},"travel_preferences":{"flexible":false,"reservation":false},
        "driving_license":{"status":"none"},"profile_message":"","status":"active","account_type":"registered"}}"""

    @Before
    fun start() {
        // Installed before anything starts, so code asking for the Android key store under
        // Robolectric finds one; stop uninstalls it.
        FakeAndroidKeyStore.install()
        // A fixed value, so code that reads Settings.Secure.ANDROID_ID gets the same id in every
        // run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body is read from a clone, so the recorded request's own buffer stays
                // unread. An empty body leaves an empty text after the path, e.g. "GET
                // /user/api/v1/me ".
                asked += "${request.method} ${request.path} ${request.body.clone().readUtf8()}"
                // Matched on the whole path, so a path carrying a query string falls through to
                // 404.
                return when (request.path) {
                    "/v1/register_client" -> MockResponse().setBody("""{"client_id":"c1","client_secret":"s1"}""")
                    "/v2/register", "/v2/login", "/v2/token" ->
                        MockResponse().setBody("""{"token_type":"Bearer","access_token":"a1","refresh_token":"r1","expires_in":3600}""")
                    "/user/api/v1/me" -> MockResponse().setBody(user)
                    "/user/api/v1/me/password", "/user/api/v1/me/request-confirmation", "/user/api/v1/me/validate-phone" ->
                        MockResponse().setResponseCode(204)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // Runs in @Before, so the app's calls go to the mock server before any test launches the
        // activity.
        component.appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
    }

    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    /**
     * setup runs MainActivity to resumed. login is then called directly and blocks until it
     * returns, and idle lets the signed-in session reach the screens. open needs the returned
     * controller to pause and resume the activity.
     */
    private fun launch(): ActivityController<MainActivity> {
        // !! fails the test at once if the package has no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        runBlocking { component.userRepositoryProvider.get().login("ann@example.org", "Secret1!") }
        idle()
        return main
    }

    /**
     * Ten rounds of advancing the looper's clock by 50 ms and sleeping 20 ms of real time, which
     * is about 500 ms of looper time. The sleeps give background threads a turn to post their
     * results back to the main thread.
     */
    private fun idle() {
        repeat(10) { ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(20) }
    }

    /** Opens a link as a device does: MainActivity pauses, the link activity hands the link over, MainActivity resumes. */
    private fun open(main: ActivityController<MainActivity>, link: String) {
        // MainActivity pauses first, as when another activity comes to the front. Only create is
        // run on the link activity, so the tests rely on the link being handed over by then.
        main.pause()
        Robolectric.buildActivity(DeeplinkHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).create()
        // Resuming lets MainActivity act on the link it was handed.
        main.resume()
        idle()
    }

    /**
     * Depth-first, with each fragment before its children, so later entries are the more deeply
     * nested ones.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Descent stops at a Compose root, since its content is read through semantics and not as
     * child views.
     */
    private fun roots(view: View?): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order list of a semantics tree, parent before children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Only resumed fragments count, so screens under the top one drop out. distinct removes a root
     * that is reached through both a parent fragment's view and a child's view. The unmerged tree
     * keeps each text on its own node, so a label matches a single node's text.
     */
    private fun shown(main: MainActivity): List<SemanticsNode> =
        fragments(main.supportFragmentManager).filter { it.isResumed }.flatMap { roots(it.view) }.distinct()
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * Text pieces are joined with ", ". A node without text gives null, which mapNotNull in texts
     * drops.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /**
     * Unlike roots, this keeps the groups themselves and descends through every view.
     */
    private fun views(view: View?): List<View> = when (view) {
        is ViewGroup -> listOf<View>(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        null -> emptyList()
        else -> listOf(view)
    }

    /**
     * isShown drops text views that are hidden themselves or sit in a hidden parent.
     */
    private fun textViews(main: MainActivity) = fragments(main.supportFragmentManager).filter { it.isResumed }
        .flatMap { views(it.view) }.distinct().filterIsInstance<TextView>().filter { it.isShown }

    /** What the resumed screens show: compose texts and the texts of their views (the settings rows are view bindings). */
    private fun texts(main: MainActivity) = shown(main).mapNotNull { text(it) } + textViews(main).map { it.text.toString() }

    /** Taps [label]: a view (the epoxy screens) by its clickable view, a compose text by the innermost clickable node over it. */
    private fun tap(main: MainActivity, label: String) {
        // A tap lands on the top screen, not on the routing home under it (whose filter tiles are clickable too)
        val screens = fragments(main.supportFragmentManager).filter { it.isResumed }.flatMap { roots(it.view) }.distinct()
            .map { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        // Takes the last Compose screen holding the label, which is the most deeply nested one in
        // fragments' order. If no screen holds it, the last screen is used, and the tap point then
        // comes from a view.
        val all = screens.lastOrNull { nodes -> nodes.any { text(it) == label } } ?: screens.lastOrNull().orEmpty()
        // A text view is looked up only when no Compose node has the label. last fails the test if
        // no shown text view has it either.
        val view = if (all.any { text(it) == label }) null else textViews(main).last { it.text.toString() == label }
        var clickable: View? = view
        // Walks up from the text to the first clickable ancestor, which is the row that handles
        // the click.
        while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
        if (clickable != null) {
            clickable.performClick()
        } else {
            // The tap point is the centre of the labelled node, or the centre of the text view in
            // window coordinates. For example, a view at (100, 400) sized 200×50 gives (200, 425).
            val point = all.firstOrNull { text(it) == label }?.boundsInWindow?.center ?: view!!.let {
                val at = IntArray(2).also { a -> it.getLocationInWindow(a) }
                Offset(at[0] + it.width / 2f, at[1] + it.height / 2f)
            }
            // Of the clickable nodes containing the point, the one with the smallest area is the
            // innermost, so a button inside a clickable card beats the card. minBy fails if no
            // node contains the point.
            val node = all.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.contains(point) }
                .minBy { it.boundsInWindow.width * it.boundsInWindow.height }
            // Runs the node's semantics click action directly; no touch event is sent.
            node.config[SemanticsActions.OnClick].action!!.invoke()
        }
        // Runs on both paths, so the step the click opened is on screen before the next lookup.
        idle()
    }

    /**
     * Compose text fields are recognised by their SetText action and listed in semantics tree
     * order.
     */
    private fun fields(main: MainActivity) = shown(main).filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    /**
     * Fills fields by position, the i-th value into the i-th field. More values than fields fails
     * with an index error.
     */
    private fun type(fields: List<SemanticsNode>, vararg values: String) =
        values.forEachIndexed { i, v -> fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(v)) }

    private fun editTexts(main: MainActivity) = textViews(main).filterIsInstance<android.widget.EditText>()

    /** Starts the app, signs in and opens the profile, then taps its row [label]. */
    private fun profileRow(label: String): MainActivity {
        val main = launch()
        open(main, "https://app.example/settings/profile")
        tap(main.get(), label)
        return main.get()
    }

    /**
     * Filters on the start of "METHOD path body", so "PATCH" keeps every PATCH whatever its path.
     */
    private fun sent(prefix: String) = asked.filter { it.startsWith(prefix) }

    @Test
    fun theProfileShowsTheUserAndItsPasswordRowChangesThePassword() {
        // The row is found by its accessible text. The name, phone and email checked next come
        // from the user body.
        val main = profileRow("Edit password change password")
        assertTrue(texts(main).containsAll(listOf("Ann Lee", "+436641234567", "ann@example.org")))
        // Filled in field order: old password, new password, then its repeat. The repeat is not
        // part of the request body checked below.
        type(fields(main), "Old1234!", "Newpass1!", "Newpass1!")
        idle()
        tap(main, "Action save")
        // Expects exactly one request, with the JSON body exactly as the app writes it, key order
        // included.
        assertEquals(listOf("""POST /user/api/v1/me/password {"old_password":"Old1234!","new_password":"Newpass1!"}"""),
            sent("POST /user/api/v1/me/password"))
    }

    @Test
    fun theNameRowSavesTheNewName() {
        val main = profileRow("Ann Lee")
        type(fields(main), "Anna", "Berg")
        idle()
        tap(main, "Action ok")
        assertEquals(listOf("""PATCH /user/api/v1/me {"first_name":"Anna","last_name":"Berg"}"""), sent("PATCH"))
    }

    @Test
    fun thePhoneRowSavesTheNewNumber() {
        val main = profileRow("+436641234567")
        // The phone step is a view screen, so its EditText is set directly. single fails if the
        // step shows more or fewer than one.
        editTexts(main).single().setText("+436641112233")
        idle()
        tap(main, "Action continue")
        assertEquals(listOf("""PATCH /user/api/v1/me {"phone":"+436641112233"}"""), sent("PATCH"))
    }

    @Test
    fun theEmailRowAsksToConfirmTheAddressItNames() {
        val main = profileRow("ann@example.org")
        // No tap comes before these checks, so the confirmation request is expected as soon as the
        // step opens.
        assertTrue(texts(main).contains("Prerequisite email sent info with mail ann@example.org"))
        assertEquals(listOf("""POST /user/api/v1/me/request-confirmation {"email":"ann@example.org"}"""),
            sent("POST /user/api/v1/me/request-confirmation"))
    }

    @Test
    fun theAddressRowSavesTheAddress() {
        val main = profileRow("Profile address")
        // The first five edit texts, in view order, get the five values; the third is left empty.
        // Only three keys are checked, so other content of the body does not affect the test.
        editTexts(main).take(5).zip(listOf("Main Street", "1", "", "1010", "Vienna")).forEach { (field, value) -> field.setText(value) }
        idle()
        tap(main, "Action save")
        val patch = sent("PATCH").single()
        // Passing the body as the message shows what was sent if the check fails.
        assertTrue(patch, patch.contains(""""street":"Main Street"""") && patch.contains(""""postcode":"1010"""") && patch.contains(""""city":"Vienna""""))
    }

    @Test
    fun theTravelPreferencesRowShowsItsSwitchesWithTheirSeparators() {
        val main = profileRow("Settings label travel preferences")
        assertTrue(texts(main).containsAll(listOf("Settings travel preferences prefer reservation", "Settings travel preferences prefer flexible")))
    }

    @Test
    fun theDeleteRowOpensTheAccountDeletion() {
        val main = profileRow("Action delete account")
        assertTrue(texts(main).containsAll(listOf("Delete account headline", "Action continue")))
    }

    @Test
    fun theLogoutRowEndsTheSession() {
        profileRow("Settings logout")
        // The revoke call carries the refresh token from the token response ("r1") as a form body.
        // The dispatcher answers it with 404, since only its sending is checked.
        assertEquals(listOf("POST /v1/revoke token=r1&client_id=android"), sent("POST /v1/revoke"))
    }

    /** The SMS-code step (the phone step's next one; opened here the way MainActivity opens a step): the typed code is sent. */
    @Test
    fun theTypedSmsCodeIsSentForValidation() {
        val main = launch()
        // The step is started by sending the flow event that MainActivity handles, without going
        // through the profile link.
        main.get().sendEvent(ViewEvent.StartFlow(SettingsToggleRoute(false, false)))
        idle()
        editTexts(main.get()).single().setText("654321")
        idle()
        tap(main.get(), "Action continue")
        // Expects exactly one validation request. Only the code's presence in it is checked, not
        // the body's format.
        val sentCode = sent("POST /user/api/v1/me/validate-phone").single()
        assertTrue(sentCode, sentCode.contains("654321"))
    }
}
