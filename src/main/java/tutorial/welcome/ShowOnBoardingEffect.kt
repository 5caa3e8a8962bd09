/*
 * Launches the switch from the welcome page to the onboarding steps. welcomeAnimation runs to 1
 * over durationFactor × 300 ms, which is 300 ms at the factor 1 used by WelcomeScreenContent. Only
 * after the animation completes does stepState become OnBoarding. If stepState is no longer
 * Welcome, the launched job does nothing.
 */
package tutorial.welcome

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.ShowOnBoardingEffect(welcomeAnimation: Animatable<Float, AnimationVector1D>,
                                        durationFactor: Int,
                                        stepState: MutableState<ScreenStep>) =
  launch {
    if (stepState.value == ScreenStep.Welcome) {
      welcomeAnimation.animateTo(targetValue = 1f,
        animationSpec = tween(
          durationMillis = durationFactor * 300,
          easing = LinearOutSlowInEasing
        )
      )
      stepState.value = ScreenStep.OnBoarding
    }
  }
