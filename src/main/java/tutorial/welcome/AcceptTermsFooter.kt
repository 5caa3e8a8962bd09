/*
 * Renders the consent text and the accept button at the bottom of the welcome page. Pressing the
 * button launches ShowOnBoardingEffect on the caller's scope, which moves welcomeAnimation to 1
 * and then switches stepState to OnBoarding. A press while that animation runs is ignored, so
 * repeated taps can't start overlapping transitions. The button's tracking event name includes the
 * branding name.
 */
package tutorial.welcome

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.common.Optional
import app.ticketing.ButtonState
import app.ticketing.Text
import app.tracking.TrackingEvent
import app.ui.compose.PrimaryButton
import app.ticketing.TextView
import branding.Branding
import kotlinx.coroutines.CoroutineScope
import tutorial.R
import app.resources.R as CoreR

@Composable
fun ColumnScope.AcceptTermsFooter(buttonState: ButtonState,
                                  currentBranding: State<Optional<Branding>>,
                                  welcomeAnimation: Animatable<Float, AnimationVector1D>,
                                  scope: CoroutineScope,
                                  durationFactor: Int,
                                  stepState: MutableState<ScreenStep>) {
  TextView(
    text = Text.ColoredRes(R.string.tutorial_consents_check_box_text_3, CoreR.color.blue),
    linksEnabled = true,
    fontSize = 14.sp,
    textAlign = TextAlign.Center,
    lineHeight = 16.sp
  )

  // Spaces become hyphens so the name fits into the event id. For example, a configured name " My
  // Brand " is trimmed and gives "accept-terms_My-Brand_clicked". If there is no branding, config
  // or name, the fallback is "no-branding".
  val brandingName = currentBranding.value.valueOrNull?.config?.name?.trim()?.replace(" ", "-") ?: "no-branding"

  PrimaryButton(
    text = Text.Res(R.string.tutorial_page_1_btn),
    buttonState = buttonState,
    trackingEvent = TrackingEvent("accept-terms_${brandingName}_clicked"),
    onClick = {
      if (!welcomeAnimation.isRunning) {
        scope.ShowOnBoardingEffect(welcomeAnimation, durationFactor, stepState)
      }
    },
  )
}
