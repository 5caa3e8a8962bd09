package app.zalrabex

import action.PartnerActions
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import app.model.Messages
import app.model.ZalraBex
import app.model.ZalraBexGroup
import app.model.ZalraBexTicket
import app.model2.RouteInfo
import app.nav.args.ZalraBexStep
import app.resources2.DrawableIds
import app.ticketing.ImageExtensionsKt
import app.ticketing.plainText
import app.session.FakeAndroidKeyStore
import app.steps.ComposeStepFragment
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rental ticket preview as a flow shows it: the ZalraBexStep's own fragment (the compose-step host) under a
 * screen of the app's activity scope; the screen's view model (BaseScreen, from Hilt's factory of the fragment)
 * reads the preview from the step in the fragment's arguments, and the sheet shows its title, each group's route and
 * its tickets.
 */
@RunWith(RobolectricTestRunner::class)
class TicketPreviewStepTest {
    /** A screen of the app's activity scope. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    @After
    fun stop() = FakeAndroidKeyStore.uninstall()

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    @Test
    fun theStepShowsItsPreview() {
        FakeAndroidKeyStore.install()
        val route = RouteInfo(null, null, null, null, null, null, "Wien Hbf - Graz Hbf", null)
        val ticket = ZalraBexTicket(false, false, plainText("Bike 42"), null,
            ImageExtensionsKt.resourceImage(DrawableIds.tertiary_info, 0), null, null, PartnerActions(emptyList<Any>()))
        val step = ZalraBexStep(ZalraBex("https://example.org/ticket.pdf", Messages(null, null), listOf(ZalraBexGroup(route, listOf(ticket)))))
        val host = Robolectric.buildActivity(Host::class.java).setup().get()

        val fragment = step.fragment as ComposeStepFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, step.tag()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val shown = texts(root(fragment.requireView())!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), shown.containsAll(listOf("Ticket preview title", "Wien Hbf - Graz Hbf", "Bike 42")))
    }
}
