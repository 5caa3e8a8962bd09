package screens.flows

import action.ActionName
import app.flow5.FlowEvent
import app.flow8.FlowStepPresenterImpl
import app.flow8.FlowStepView
import app.ticketing.Text
import error.ui.GenericUiData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A list of screens (tickets, or an error shown as a screen): its presenter shows the screens one after the other,
 * the last one marked, each as a screen fragment; continuing from the last, or going back from the first, ends the
 * list with a true result.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenListScreenTest {
    private val ticket = GenericUiData(null, Text.Plain("Your ticket"), Text.Plain("Valid today"), null, null, null)
    private val receipt = GenericUiData(null, Text.Plain("Your receipt"), null, null, null, null)

    @Test
    fun theScreensAreShownOneAfterTheOtherAndTheLastEndsTheList() {
        val presenter = FlowStepPresenterImpl(ScreenListScreen(listOf(ticket, receipt)))
        val shown = mutableListOf<ScreenListScreen.ScreenItem>()
        presenter.dispatchIntents(object : FlowStepView {
            override fun showStep(step: ScreenListScreen.ScreenItem) { shown += step }
        })
        assertSame(ticket, shown.single().screen)
        assertFalse(shown.single().highlighted)
        val fragment = shown.single().fragment
        assertTrue(fragment is ScreenFragment)
        assertSame(shown.single(), fragment.requireArguments().getParcelable("KEY_FLOW_STEP"))

        assertTrue(presenter.handleIntent(ActionName.CONTINUE))
        assertSame(receipt, shown.last().screen)
        assertTrue(shown.last().highlighted)
        assertEquals(null, presenter.eventBus.events.tryReceive().getOrNull())

        presenter.handleIntent(ActionName.CONTINUE)
        assertEquals(true, (presenter.eventBus.events.tryReceive().getOrNull() as FlowEvent.ResultEvent).result)
        assertSame(FlowEvent.Finish.INSTANCE, presenter.eventBus.events.tryReceive().getOrNull())
    }

    @Test
    fun goingBackFromTheFirstScreenEndsTheList() {
        val presenter = FlowStepPresenterImpl(ScreenListScreen(listOf(ticket, receipt)))
        presenter.handleIntent(ActionName.BACK)
        assertEquals(true, (presenter.eventBus.events.tryReceive().getOrNull() as FlowEvent.ResultEvent).result)
        assertFalse(presenter.handleIntent(ActionName.UNKNOWN))
    }
}
