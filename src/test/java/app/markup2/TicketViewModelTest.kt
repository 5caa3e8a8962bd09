/*
 * Drives TicketViewModel directly, with a reflective PartnerActionExecutor that answers null and a
 * fake DataSource. The fake records each id it is asked for and returns a one-message titled list.
 * The first test gives the screen its markup and checks that nothing is fetched. The second gives
 * only a subtitle path and checks the fetch and the resulting title. Model counts come from
 * building the view model's models into a throwaway Epoxy controller on the Robolectric main
 * looper.
 */
package app.markup2

import android.os.Looper
import app.assets.DataSource
import app.model.Message
import app.model.MessageType
import app.model.toTitledList
import app.ticketing.Text
import com.airbnb.epoxy.EpoxyController
import content.blocks.Markup
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import partner.PartnerActionExecutor
import screens.flows.TitledScreen

/**
 * The titled markup step the line detail opens for its route notifications: the step's fragment
 * carries the screen, and its view model shows the markup it was given, or the one it fetches by
 * the subtitle when it was given none.
 */
@RunWith(RobolectricTestRunner::class)
class TicketViewModelTest {
    private val executor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PartnerActionExecutor::class.java)) { _, _, _ -> null } as PartnerActionExecutor
    private val fetched = mutableListOf<String>()
    private val title = Text.Plain("Route notifications")
    private val notices = listOf(
        Message(Text.Plain("Lift out of order"), MessageType.WARNING, null),
        Message(Text.Plain("No service after 22:00"), MessageType.ERROR, null)
    )
    /**
     * Always returns the first notice titled "Help", so a fetched page is recognisable by that
     * title and its two models.
     */
    private val dataSource = object : DataSource {
        override suspend fun fetch(id: String): Markup {
            fetched += id
            return notices.take(1).toTitledList(Text.Plain("Help"))
        }
    }

    /**
     * buildModels is an extension the view model declares on EpoxyController, hence the with(vm)
     * to call it on this controller. The build is requested on the main looper, so the looper is
     * idled before copyOfModels is read.
     */
    private fun modelsOf(vm: TicketViewModel): Int {
        val controller = object : EpoxyController() {
            override fun buildModels() {
                val controller: EpoxyController = this
                with(vm) { controller.buildModels() }
            }
        }
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.adapter.copyOfModels.size
    }

    /**
     * Twenty idle-and-sleep rounds, about 100 ms in all, give the view model's asynchronous load
     * time to post its state before the assertions.
     */
    private fun settle() {
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
    }

    @Test
    fun theNotificationsStepShowsTheGivenMessagesUnderTheirTitle() {
        val screen = TitledScreen(title, notices.toTitledList(title))

        val fragment = screen.getFragment()
        assertTrue(fragment is TicketFlowFragment)
        assertSame(screen, fragment.requireArguments().getParcelable<TitledScreen>("KEY_FLOW_STEP"))

        val vm = TicketViewModel(screen, executor, dataSource)
        settle()

        assertEquals(title, vm.uiState.title)
        // the title as a section header, then one banner a message
        assertEquals(3, modelsOf(vm))
        // When markup is given, the data source is never consulted.
        assertEquals(emptyList<String>(), fetched)
    }

    @Test
    fun withoutMarkupTheStepFetchesItBySubtitle() {
        val vm = TicketViewModel(TitledScreen(title, "help/42", null), executor, dataSource)
        settle()

        assertEquals(listOf("help/42"), fetched)
        assertEquals(Text.Plain("Help"), vm.uiState.title)
        // A title header plus one banner for the single notice the fake returns makes 2 models.
        assertEquals(2, modelsOf(vm))
    }
}
