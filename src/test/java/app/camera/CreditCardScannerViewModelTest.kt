/*
 * Builds the view model from a CreditCardScannerStep, reads its footer actions and drains the
 * events it sends through its event bus channel, idling Robolectric's main looper wherever the
 * model posts work there. Without camera permission, the footer's primary action leads to the
 * permission settings; once permission is granted, that action is gone. A dispatched card is sent
 * as a ResultEvent carrying the same object, followed by Finish.
 */
package app.camera

import android.os.Looper
import app.flow5.FlowEvent
import app.flow5.ViewEvent
import app.model2.CreditCardScannerResult
import app.scanner.steps.CreditCardScannerStep
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The card scanner step opens the camera screen; without the camera permission its footer offers the
 * settings, and a card the camera reads becomes the step's result.
 */
@RunWith(RobolectricTestRunner::class)
class CreditCardScannerViewModelTest {
    @Test
    fun aReadCardIsTheStepsResult() {
        val step = CreditCardScannerStep(null)
        assertTrue(step.createFragment() is CameraStepFragment)
        val model = CreditCardScannerViewModel(step)
        // Runs the model's initial work, so its footer actions are set before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(model.actions!!.primaryAction)

        CreditCardScannerViewModel.setPermissionGranted(model, true)
        assertNull(model.actions!!.primaryAction)

        val card = CreditCardScannerResult("4111111111111111", 12, 27)
        CreditCardScannerViewModel.dispatchAction(model, card)
        // tryReceive does not suspend and takes events in the order they were sent: the result
        // first, then Finish.
        assertSame(card, (model.eventBus.events.tryReceive().getOrNull() as FlowEvent.ResultEvent).result)
        assertSame(FlowEvent.Finish.INSTANCE, model.eventBus.events.tryReceive().getOrNull())
    }

    @Test
    fun withoutThePermissionTheSettingsActionOpensTheSettings() {
        val model = CreditCardScannerViewModel(CreditCardScannerStep(null))
        model.processIntents(object : CreditCardScannerViewModel.Intents {
            // Reports no camera permission, so the footer offers the settings action.
            override fun hasCameraPermission() = false
        })
        shadowOf(Looper.getMainLooper()).idle()

        model.actions!!.primaryAction!!.clickAction!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // Drains every pending event. Only membership is checked, since other events may be sent
        // before the navigation.
        val sent = generateSequence { model.eventBus.events.tryReceive().getOrNull() }.toList()
        assertTrue(ViewEvent.NavigateToPermissionSettings in sent)
    }
}
