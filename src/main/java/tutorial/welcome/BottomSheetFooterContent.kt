/*
 * Draws the two footer buttons of an onboarding step, secondary above primary. When pressed, each
 * button hands its IntentAction to the dispatcher, and the ActionHandler registrations in
 * WelcomeScreenContent decide what follows. Both buttons are disabled while stepAnimation runs, so
 * a step that is fading out can't be acted on.
 */
package tutorial.welcome

import action.dispatch.ActionDispatcher
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import app.ticketing.ButtonState
import app.tracking.TrackingEvent
import app.ui.compose.PrimaryButton
import app.ui.compose.SecondaryButton

@Composable
fun BottomSheetFooterContent(step: OnboardingStep,
                             stepAnimation: Animatable<Float, AnimationVector1D>,
                             dispatcher: ActionDispatcher,
                             buttonState: ButtonState
                             ) {

  // A step without a tracking id gets a null event instead of one with an empty name.
  val secondaryEvent = step.secondaryAction.trackingId?.let {
    TrackingEvent(it)
  }

  SecondaryButton(
    text = step.secondaryAction.title,
    enabled = !stepAnimation.isRunning,
    trackingEvent = secondaryEvent,
  ) {
    dispatcher.dispatch(step.secondaryAction)
  }


  val primaryEvent = step.primaryAction.trackingId?.let {
    TrackingEvent(it)
  }

  PrimaryButton(
    text = step.primaryAction.title,
    buttonState = buttonState,
    enabled = !stepAnimation.isRunning,
    trackingEvent = primaryEvent,
  ) {
    dispatcher.dispatch(step.primaryAction)
  }

}
