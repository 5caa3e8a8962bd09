/*
 * Tests two state helpers. stateDelegate is a property delegate on an ActionViewModel that keeps
 * the written value and signals on the view model's scope flow for each write. createController
 * builds an Epoxy controller from several EpoxyChild sources and, when any one child signals,
 * rebuilds the models of all of them.
 */
package app.ui.models

import android.os.Looper
import androidx.activity.ComponentActivity
import app.loading.ActionViewModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.SimpleEpoxyModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StateExtensionsTest {

    class Screen : ActionViewModel() {
        var query: String by stateDelegate("")
    }

    class Child(private val name: String, var count: Int) : EpoxyChild {
        /**
         * With a collector active, the spare buffer slot lets tryEmit from the test succeed
         * without suspending.
         */
        val signals = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        override fun updates(): Flow<Unit> = signals
        override fun addModels(controller: EpoxyController) {
            // Adds count models with ids made from the name and index, so ids stay distinct across
            // both children.
            repeat(count) { SimpleEpoxyModel(1).id(name, it.toLong()).addTo(controller) }
        }
    }

    @Test
    fun stateDelegateKeepsTheValueAndSignalsEachWrite() = runBlocking {
        val screen = Screen()
        assertEquals("", screen.query)
        // UNDISPATCHED starts collecting at once, before the write below, so the signal from that
        // write cannot be missed.
        val signal = async(start = CoroutineStart.UNDISPATCHED) { screen.scope.first() }
        screen.query = "Karlsplatz"
        assertEquals(Unit, withTimeout(1000) { signal.await() })
        assertEquals("Karlsplatz", screen.query)
    }

    @Test
    fun oneChildSignalRebuildsEveryChildsModels() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val first = Child("first", 1)
        val second = Child("second", 2)
        val controller = activity.createController(first, second)
        shadowOf(Looper.getMainLooper()).idle()
        second.count = 3
        second.signals.tryEmit(Unit)
        shadowOf(Looper.getMainLooper()).idle()
        // One model from first plus three from second after the rebuild gives 4; without the
        // rebuild, second's old count would give 3.
        assertEquals(4, controller.adapter.copyOfModels.size)
    }
}
