/*
 * Holds Compose lambdas for a slider button demo. The demo keeps a DialogState in remembered
 * state, and finishing the slide launches a coroutine that steps it through IN_PROGRESS, SUCCESS
 * and back to DEFAULT. That state goes to SliderButton and to ButtonContentLambda, which fades the
 * label out only while IN_PROGRESS. animatedContentLambda maps a state to a looping Lottie
 * animation while in progress, a single-play one on success, and nothing for DEFAULT or ERROR.
 */
package app.ui.compose

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ticketing.DialogState
import app.ticketing.TextViewKt.plainText
import app.resources.RawResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * Composable lambdas used by the slider button and its demo.
 */
object SliderButtonSingletons {

    // Content shown inside the slider button for each state
    val animatedContentLambda: @Composable AnimatedContentScope.(DialogState) -> Unit =
        { state -> AnimatedContentLambda.renderContent(this, state) }

    // Renders the Lottie animation matching the given state
    object AnimatedContentLambda {
        @Composable
        fun renderContent(scope: AnimatedContentScope, state: DialogState) {
            // Fills the available width and height with 8dp vertical padding and centers whatever
            // the state selects.
            Box(
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 8.dp)
                    .fillMaxWidth()
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                when (state) {
                    // These states leave the Box empty, so no animation is drawn.
                    DialogState.DEFAULT,
                    DialogState.ERROR -> {
                        // no content
                    }
                    DialogState.IN_PROGRESS -> {
                        // Int.MAX_VALUE iterations keep the loading animation repeating for as
                        // long as the state stays IN_PROGRESS; the composition is null until the
                        // raw resource has loaded, so nothing shows at first.
                        LottieAnimation(
                            composition = readLoadingState(rememberLottieComposition(LottieCompositionSpec.RawRes(RawResources.fancy_loading_button))),
                            iterations = Int.MAX_VALUE
                        )
                    }
                    DialogState.SUCCESS -> {
                        // With the default iteration count the success animation plays once, and
                        // it leaves composition when the state changes.
                        LottieAnimation(
                            composition = readSuccessState(rememberLottieComposition(LottieCompositionSpec.RawRes(RawResources.fancy_loading_button_saved)))
                        )
                    }
                }
            }
        }

        /**
         * Yields the loaded composition, or null while loading or when loading failed.
         */
        private fun readLoadingState(state: LottieCompositionResult): LottieComposition? {
            return state.value
        }

        private fun readSuccessState(state: LottieCompositionResult): LottieComposition? {
            return state.value
        }
    }

    // Label shown while the slider button is not in progress
    val visibilityLambda: @Composable AnimatedVisibilityScope.() -> Unit =
        { VisibilityLambda.renderContent(this) }

    /**
     * Renders the fixed "Buy ticket" label; the scope parameter is not read.
     */
    object VisibilityLambda {
        @Composable
        fun renderContent(scope: AnimatedVisibilityScope) {
            Text(
                text = plainText("Buy ticket")
            )
        }
    }

    // Demo of a slider button that simulates a save
    val buttonDemoLambda: @Composable () -> Unit =
        { SliderButtonDemo.renderSliderButton() }

    object SliderButtonDemo {
        @Composable
        fun renderSliderButton() {
            // remember keeps the state across recompositions, and each write through the setter
            // lambda recomposes SliderButton and its content.
            var state by remember { mutableStateOf(DialogState.DEFAULT) }
            // The scope is tied to this composable, so a running save sequence is cancelled when
            // the demo leaves composition.
            val scope = rememberCoroutineScope()

            SliderButton(
                onSlideCompleted = {
                    onSaveClicked(scope, { value -> state = value })
                },
                state = state,
                buttonContent = { ButtonContentLambda(state).renderButtonContent(this) }
            )
        }

        /**
         * Timeline from the slide: IN_PROGRESS at 0s, SUCCESS at 2s, DEFAULT at 4s.
         */
        private suspend fun saveAnimation(setState: (DialogState) -> Unit) {
            setState(DialogState.IN_PROGRESS)

            delay(2.seconds)

            setState(DialogState.SUCCESS)

            // Wait again so the success animation is shown before the state returns to DEFAULT.
            delay(2.seconds)

            setState(DialogState.DEFAULT)
        }

        private fun onSaveClicked(
            scope: CoroutineScope,
            setState: (DialogState) -> Unit
        ) {
            println("ATATAT: on clicked")
            // Each completed slide starts its own coroutine, so the suspend sequence runs without
            // blocking composition.
            scope.launch {
                saveAnimation(setState)
            }
        }

        /**
         * Captures the state at construction; a new instance is built on each recomposition, so it
         * always sees the latest value.
         */
        class ButtonContentLambda(private val state: DialogState) {

            // Hides the label while the save is in progress
            @Composable
            fun renderButtonContent(scope: RowScope) {
                // Fades the label out when the state becomes IN_PROGRESS and back in for every
                // other state.
                scope.AnimatedVisibility(
                    visible = state != DialogState.IN_PROGRESS,
                    enter = fadeIn(),
                    exit = fadeOut(),
                    content = SliderButtonSingletons.visibilityLambda
                )
            }
        }
    }
}
