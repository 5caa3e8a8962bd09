package app.flow.fragment

import android.os.Bundle
import android.os.Looper
import app.filter2.Intro
import app.flow5.FlowEvent
import app.resources2.StringResourceIds
import app.ticketing.Text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The mode tutorial step: its fragment is the tutorial page, titled for the step's mode; the page's
 * button hands the saved card back as the step's result and finishes the step.
 */
@RunWith(RobolectricTestRunner::class)
class TutorialPageControllerTest {
    @Test
    fun theBikeTutorialIsTitledForBikesAndItsButtonReturnsTheSavedCard() {
        val saved = Bundle().apply { putString("card", "bike") }
        val step = TutorialStep(Intro.IntroId.BIKES, saved)
        assertTrue(step.fragment is FlowStepFragment)

        val page = TutorialPageController(step)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Text.ResourceTitle(StringResourceIds.tutorial_bike_pagetitle, null), page.errorText)

        page.actions!!.primaryAction!!.clickAction.invoke()
        assertSame(saved, (page.eventBus.events.tryReceive().getOrNull() as FlowEvent.ResultEvent).result)
        assertSame(FlowEvent.Finish.INSTANCE, page.eventBus.events.tryReceive().getOrNull())
    }
}
