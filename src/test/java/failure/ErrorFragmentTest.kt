/*
 * Hosts ErrorFragment in a test activity that can supply Hilt components, passes it an ErrorScreen
 * through its arguments, and checks that the composed view shows the screen's title and message.
 * Host forwards component requests to an ActivityComponentManager so that the fragment's injection
 * can resolve. The fake keystore is installed before the activity starts and removed after each
 * test.
 */
package failure

import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import app.session.FakeAndroidKeyStore
import app.ticketing.TextViewKt
import app.ticketing.screens.ErrorScreen
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import error.ui.GenericUiData
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The ticketing flow's error screen as the container opens it for an ErrorScreen (its arguments under
 * "flow_screen_data_key"): injected by the app's fragment component, it shows the server's error title and message.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorFragmentTest {
    /**
     * Hilt-injected fragments look up their component through the hosting activity, so the host
     * must expose one instead of being a plain FragmentActivity.
     */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    @After
    fun tearDown() = FakeAndroidKeyStore.uninstall()

    /**
     * Collects texts depth-first from the unmerged tree, each parent before its children.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    @Test
    fun theServersErrorShows() {
        FakeAndroidKeyStore.install()
        val screen = ErrorScreen(GenericUiData(null, TextViewKt.plainText("Booking failed"), TextViewKt.plainText("The operator did not answer"), null, null, null))
        val fragment = ErrorFragment().apply { arguments = Bundle().apply { putParcelable("flow_screen_data_key", screen) } }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // commitNow attaches the fragment synchronously, and idling the looper afterwards lets
        // composition run before the view is read.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val view = fragment.requireView() as ComposeView
        val shown = texts((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // The failure message lists everything found; the check only needs both strings present,
        // in any order.
        assertTrue(shown.toString(), "Booking failed" in shown && "The operator did not answer" in shown)
    }
}
