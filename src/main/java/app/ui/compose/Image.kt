package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.ticketing.UIImage

/** Kotlin entry to the Java composable [ImageComposables.Image]; the parameters not given keep its defaults. */
@Composable
fun Image(source: UIImage, modifier: Modifier = Modifier) {
    ImageComposables.Image(source, modifier, null, null, null, 0f, null, false, currentComposer, 0, 0b11111100)
}

/** [ImageComposables.Image] with all its parameters and its defaults, under the name the text link calls it by (TextLinkKt). */
@Composable
fun Image(
    source: UIImage,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    keepAspectRatio: Boolean = false,
) {
    ImageComposables.Image(source, modifier, contentDescription, alignment, contentScale, alpha, colorFilter, keepAspectRatio,
        currentComposer, 0, 0)
}
