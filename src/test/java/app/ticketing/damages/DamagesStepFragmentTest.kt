/*
 * Runs the damages step's model-building code inside a bare Epoxy controller and counts the models
 * it adds for two damages.
 */
package app.ticketing.damages

import action.Damage
import android.os.Looper
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import com.airbnb.epoxy.EpoxyController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The damages step lists one row per known damage of the vehicle, in the step's order. */
@RunWith(RobolectricTestRunner::class)
class DamagesStepFragmentTest {
    @Test
    fun eachDamageGetsItsRow() {
        // The analytics stub ignores every screen and event, so construction needs no tracking
        // setup.
        val model = DamagesStepFragment(object : Analytics() {
            override fun trackScreen(screen: Screen) {}
            override fun trackEvent(event: TrackingEvent) {}
        }, DamagesStep(listOf(Damage("Scratch", "Left door"), Damage("Dent", "Rear bumper"))))
        val controller = object : EpoxyController() {
            override fun buildModels() {
                val controller: EpoxyController = this
                // buildModels is an extension on EpoxyController declared in the step, so
                // with(model) brings it into scope for this controller.
                with(model) { controller.buildModels() }
            }
        }
        controller.requestModelBuild()
        // requestModelBuild posts the build to the main looper; idling runs it before the models
        // are counted.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, controller.adapter.copyOfModels.size)
    }
}
