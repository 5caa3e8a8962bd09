/*
 * Drives a two-page tutorial view model, built with the analytics provider from the app's Dagger
 * graph, by clicking its primary action twice. The first click emits a ScrollToStep event for step
 * 1 and relabels the button to done. The second click, now on the last page, sends
 * FlowEvent.Finish instead of scrolling. Events are pulled with tryReceive, so each one must
 * already be queued when it is asserted.
 */
package app.tutorial

import action.TutorialPage
import android.os.Looper
import androidx.fragment.app.Fragment
import app.di2.DaggerAppComponent
import app.flow5.FlowEvent
import app.resources.R
import app.ticketing.resourceText
import at.mobility.imobility.IMobilityApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import screens.PageListScreen

/**
 * A partner's tutorial pages (the step a tutorial action opens): the button pages on, and on the last page it
 * reads done and finishes the step.
 */
@RunWith(RobolectricTestRunner::class)
class TutorialViewModelTest {
    @Test
    fun theButtonPagesOnAndFinishesOnTheLastPage() {
        val graph = (RuntimeEnvironment.getApplication() as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
        val step = PageListScreen(listOf(TutorialPage("Unlock", "Scan the code", null), TutorialPage("Ride", "Park in the zone", null)))
        val tutorial = TutorialViewModel(step.pages, step.createComponent(Fragment()), graph.analyticsProvider.get())
        // Runs queued main-looper work so the initial action state exists before its title is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(resourceText(R.string.action_continue), tutorial.actions.primaryAction!!.title)
        tutorial.actions.primaryAction!!.clickAction.invoke()
        // Steps count from zero: with two pages, step 1 is the last page, which is why the next
        // assertion expects the done label.
        assertEquals(1, (tutorial.eventBus.events.tryReceive().getOrNull() as TutorialEvent.ScrollToStep).step)

        assertEquals(resourceText(R.string.action_done), tutorial.actions.primaryAction!!.title)
        tutorial.actions.primaryAction!!.clickAction.invoke()
        assertEquals(FlowEvent.Finish.INSTANCE, tutorial.eventBus.events.tryReceive().getOrNull())
    }
}
