package at.mobility.imobility

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.steps.ComposeStepFragment
import at.mobility.imobility.ui.screens.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The start with a user's link, for tests against the backend stand-in (host.Start.prepare() first): the launcher
 * intent opens MainActivity; the link comes in through DeeplinkHandlerActivity while MainActivity is paused, as a
 * link from outside does; the compose steps it opens, their texts (Compose nodes and the views inside them) and
 * their click targets.
 */
object LinkStart {
    fun launch(): ActivityController<MainActivity> {
        val context = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup()
    }

    fun open(main: ActivityController<MainActivity>, link: String) {
        main.pause()
        Robolectric.buildActivity(DeeplinkHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        main.resume()
    }

    /** Runs the main looper until [done] holds (20 s at most). */
    fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** The compose steps shown, in the order they opened. */
    fun steps(main: ActivityController<MainActivity>): List<ComposeStepFragment> =
        fragments(main.get().supportFragmentManager).filterIsInstance<ComposeStepFragment>()

    /** The texts of the last compose step shown. */
    fun texts(main: ActivityController<MainActivity>): List<String> = texts(steps(main).lastOrNull()?.view)

    /** The click targets of the last compose step shown, top to bottom. */
    fun clicks(main: ActivityController<MainActivity>): List<() -> Boolean> =
        composeRoots(steps(main).lastOrNull()?.view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .mapNotNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }

    fun fragments(fragments: FragmentManager): List<Fragment> =
        fragments.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The texts in [view] (Compose nodes and views). */
    fun texts(view: View?): List<String> = when (view) {
        is ViewRootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text } + view.children().flatMap { texts(it) }
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> view.children().flatMap { texts(it) }
        else -> emptyList()
    }.filter { it.isNotEmpty() }

    /** A fresh install's welcome (the policies to accept): its button taps through it, the location step skipped. */
    fun acceptWelcome(main: MainActivity) {
        fun tap(label: String): Boolean {
            val node = fragments(main.supportFragmentManager).filter { it.isResumed }.flatMap { composeRoots(it.view) }.distinct()
                .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } } ?: return false
            val click = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
            return click?.invoke() == true
        }
        await { tap("Tutorial page 1 btn") }
        await { tap("Action skip") || fragments(main.supportFragmentManager).none { it is welcome.WelcomeFragment } }
    }

    private fun composeRoots(view: View?): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> view.children().flatMap { composeRoots(it) }
        else -> emptyList()
    }

    private fun View.children(): List<View> = if (this is ViewGroup) (0 until childCount).map { getChildAt(it) } else emptyList()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
