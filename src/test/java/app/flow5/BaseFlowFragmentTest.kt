/*
 * Robolectric tests of the actions a BaseFlowFragment creates. A running action shows progress,
 * and its finish handler can queue a flow event. A second launch while one is running is dropped,
 * a failure reaches only onError and resets the state, and a false condition keeps the action from
 * running. Time is moved forward by idling the main looper for set spans.
 */
package app.flow5

import android.os.Looper
import app.ticketing.DialogState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlinx.coroutines.delay
import app.loading.createAction

@RunWith(RobolectricTestRunner::class)
class BaseFlowFragmentTest {

    /** A flow view model as the screens write them: an action whose result finishes the flow. */
    private class SubmitModel : BaseFlowFragment() {
        /**
         * Set by onFinished and onError respectively, so each test can tell which handler ran.
         */
        var finished: Any? = null
        var failure: Throwable? = null
        /**
         * Counts the bodies that started, which is how a dropped second launch shows up.
         */
        var runs = 0
        val submit = createAction { code: String ->
            runs++
            if (code.isEmpty()) throw IllegalArgumentException("empty")
            // The 500 ms delay keeps the action running at the 150 ms check, so progress and a
            // second launch can be seen.
            delay(500)
            // The result is the code's length, for example 4 for "1234" and 2 for "12".
            code.length
        }.onFinished {
            finished = it
            handleEvent(FlowEvent.Finish.INSTANCE)
        }.onError { failure = it }
    }

    /**
     * Advances the main looper's clock by the given span and runs every task that is due by then.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun actionRunsShowsProgressAndQueuesTheFlowEventOfItsResult() {
        val model = SubmitModel()
        model.submit.launchCondition("1234")
        idle(150)
        assertEquals(DialogState.IN_PROGRESS, model.submit.stateValue)
        assertTrue(model.hasRunningActions())
        idle(3000)
        // The four-character code finishes with 4.
        assertEquals(4, model.finished)
        assertSame(FlowEvent.Finish.INSTANCE, model.eventQueue.events.tryReceive().getOrNull())
        assertFalse(model.hasRunningActions())
    }

    @Test
    fun secondLaunchWhileTheFirstRunsIsDropped() {
        val model = SubmitModel()
        // Invoking the action directly also launches it.
        model.submit("12")
        idle(150)
        model.submit("345")
        idle(3000)
        // Only the first body ran; the second launch arrived while the first was still in its
        // delay.
        assertEquals(1, model.runs)
        assertEquals(2, model.finished)
    }

    @Test
    fun failedActionReachesOnErrorOnlyAndFalseConditionRunsNothing() {
        val model = SubmitModel()
        model.submit.launchCondition("")
        idle(3000)
        assertTrue(model.failure is IllegalArgumentException)
        assertNull(model.finished)
        // After the failure the state goes back to DEFAULT instead of staying in progress.
        assertEquals(DialogState.DEFAULT, model.submit.stateValue)

        model.failure = null
        // With the condition false, launchCondition starts nothing, so no handler runs and no
        // event is queued.
        model.submit.setCondition { false }.launchCondition("12")
        idle(3000)
        assertNull(model.finished)
        assertNull(model.failure)
        assertNull(model.eventQueue.events.tryReceive().getOrNull())
    }
}
