/*
 * Checks that the profile's sheets close three ways, starting from a launched MainActivity against
 * the backend that Start.prepare returns. The three ways are the delete step's Cancel, the profile
 * header's close icon, and a system back key sent to the sheet's own window. Sheets are resumed
 * DialogFragments found through LinkStart.fragments, and their texts come from LinkStart.texts.
 * Each step passes LinkStart.await the condition it waits for before acting. The single test keeps
 * one session: it waits for the first user request, signs in, waits until the session carries the
 * user's email, and then reopens the profile link before each check.
 */
package settings.profile

import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import app.di2.DaggerAppComponent
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.LinkStart
import at.mobility.imobility.ui.screens.MainActivity
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * From the start against the backend stand-in: the profile's sheet (its link) and the delete account step close
 * with their Cancel and the header's X, and the system back closes the top sheet, not the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class SheetCloseJobTest {
    /**
     * !! fails the test's construction when prepare returns null.
     */
    private val backend = Start.prepare()!!
    private val graph get() = (RuntimeEnvironment.getApplication() as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
    /**
     * Set by the test. stop wraps its use in runCatching, so a test that fails before launch still
     * closes the backend.
     */
    private lateinit var main: ActivityController<MainActivity>

    @After
    fun stop() {
        // runCatching also absorbs a failure to pause, stop or destroy, so backend.close still
        // runs.
        runCatching { main.pause().stop().destroy() }
        backend.close()
    }

    /**
     * Only resumed dialog fragments count, so a sheet being dismissed drops out; callers take the
     * last entry as the top sheet.
     */
    private fun sheets() = LinkStart.fragments(main.get().supportFragmentManager).filterIsInstance<DialogFragment>().filter { it.isResumed }

    private fun shown(): List<String> = sheets().flatMap { LinkStart.texts(it.view) }

    private fun profile() {
        LinkStart.open(main, "https://app.example/settings/profile")
        // Waits for the user's email to show. The assertion that follows fails with the shown
        // texts if the wait ended without it.
        LinkStart.await { "ann@example.org" in shown() }
        assertTrue(shown().toString(), "ann@example.org" in shown())
    }

    @Test
    fun cancelTheCloseButtonAndBackCloseTheAccountsSheets() {
        main = LinkStart.launch()
        // The first user request shows the app has started against the backend before sign-in is
        // attempted.
        LinkStart.await { "GET /user/api/v1/me" in backend.requests() }
        kotlinx.coroutines.runBlocking { graph.userRepositoryProvider.get().login("ann@example.org", "Secret1!") }
        // Sign-in counts as done once the session flow's user carries the same email.
        LinkStart.await { graph.sessionRepositoryProvider.get().getSessionFlow().value?.user?.email == "ann@example.org" }

        // The delete account step's Cancel closes it
        profile()
        tap("Action delete account")
        LinkStart.await { "Action cancel" in shown() }
        tap("Action cancel")
        // The step counts as closed once its Cancel text is gone from every resumed sheet.
        LinkStart.await { "Action cancel" !in shown() }
        assertFalse(shown().toString(), "Action cancel" in shown())

        // The profile's X (its header's close button) closes it
        profile()
        // The profile sheet is the last resumed sheet showing the email.
        val top = sheets().last { "ann@example.org" in LinkStart.texts(it.view) }
        // The close icon is the first clickable Compose node with no text anywhere under it. If
        // there is none, the first clickable ImageView among the sheet's views is used.
        val icon = nodes(top.view).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).isEmpty() }
        if (icon != null) icon.config[SemanticsActions.OnClick].action!!()
        else views(top.view).first { it.isClickable && it is android.widget.ImageView }.performClick()
        // isAdded turns false once the fragment is removed from its manager.
        LinkStart.await { !top.isAdded }
        assertFalse(top.isAdded)

        // The system back (to the window in front: the sheet's) closes the sheet; the app stays
        profile()
        val sheet = sheets().last { "ann@example.org" in LinkStart.texts(it.view) }
        // Keys go to the dialog's decor view, since back reaches the window in front. Sending them
        // to MainActivity's window would test the activity instead of the sheet.
        val window = sheet.dialog!!.window!!.decorView
        // A full key press: down, then up.
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        LinkStart.await { !sheet.isAdded }
        assertFalse(sheet.isAdded)
        // Shows the back press closed only the sheet and did not finish MainActivity.
        assertFalse(main.get().isFinishing)
    }

    /** Taps [label] on the top sheet: its clickable view, else the smallest clickable compose node over its text. */
    private fun tap(label: String) {
        LinkStart.await { label in shown() }
        // Fails with the shown texts if no resumed sheet holds the label.
        val sheet = sheets().lastOrNull { label in LinkStart.texts(it.view) } ?: throw AssertionError("$label not in ${shown()}")
        val all = nodes(sheet.view)
        // A Compose node is preferred; a text view is looked up only when no node carries the
        // label.
        val node = all.lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        var view: View? = if (node != null) null else views(sheet.view).filterIsInstance<android.widget.TextView>().last { it.text.toString() == label }
        // Climbs to the first clickable ancestor of the text view.
        while (view != null && !view.isClickable) view = view.parent as? View
        if (view != null) view.performClick() else {
            val at = node?.boundsInWindow?.center ?: views(sheet.view).filterIsInstance<android.widget.TextView>().last { it.text.toString() == label }.let {
                val xy = IntArray(2).also { a -> it.getLocationInWindow(a) }
                androidx.compose.ui.geometry.Offset(xy[0] + it.width / 2f, xy[1] + it.height / 2f)
            }
            // The smallest clickable node containing the point is the innermost one, and its click
            // action is run directly.
            all.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.contains(at) }
                .minBy { it.boundsInWindow.width * it.boundsInWindow.height }.config[SemanticsActions.OnClick].action!!()
        }
        // Five rounds of an await that is satisfied at once plus a looper idle, so the click's
        // effects settle before the next lookup.
        repeat(5) { LinkStart.await { true }; org.robolectric.shadows.ShadowLooper.idleMainLooper() }
    }

    private fun views(view: View?): List<View> = when (view) {
        is android.view.ViewGroup -> listOf<View>(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        null -> emptyList()
        else -> listOf(view)
    }

    /**
     * Finds every Compose root in the view tree, then flattens each root's semantics tree.
     */
    private fun nodes(view: View?): List<SemanticsNode> =
        views(view).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Collects the texts of a node and all its descendants, so an icon with no text under it gives
     * an empty list.
     */
    private fun texts(node: SemanticsNode): List<String> = nodes(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
