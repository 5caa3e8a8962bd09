package app.loading

import android.os.Looper
import app.ticketing.DialogState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlinx.coroutines.delay

@RunWith(RobolectricTestRunner::class)
class AsyncActionTest {

    /** A view model as the consent and code screens write theirs: an action that takes no input. */
    private class SaveModel : ActionViewModel() {
        val results = mutableListOf<Any?>()
        val save = asyncAction {
            delay(500)
            "saved"
        }.onSuccess { results += it }
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun actionWithoutInputShowsItsCheckMarkOnceProgressWasVisibleThenHandsOverItsResult() {
        val model = SaveModel()
        model.save(Unit)
        idle(150)
        assertEquals(DialogState.IN_PROGRESS, model.save.stateValue)
        // Progress stays at least 700 ms, then the check mark 1.3 s before the result is handed over.
        idle(1200)
        assertEquals(DialogState.SUCCESS, model.save.stateValue)
        assertTrue(model.results.isEmpty())
        idle(3000)
        assertEquals(DialogState.DEFAULT, model.save.stateValue)
        assertEquals(listOf<Any?>("saved"), model.results)
    }
}
