package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ticketing.UIImage

/** Kotlin entry to the Java composable [ImageComposables.Image]; the parameters not given keep its defaults. */
@Composable
fun Image(source: UIImage, modifier: Modifier = Modifier) {
    ImageComposables.Image(source, modifier, null, null, null, 0f, null, false, currentComposer, 0, 0b11111100)
}
