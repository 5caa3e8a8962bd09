package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ticketing.DialogState
import app.ticketing.Text
import app.ticketing.UIImage
import app.tracking.TrackingData
import app.ui.compose.ActionButtonKt
import app.ui.compose.Image
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

// The sheet pieces the driving licence screen names, each drawn by the tree's own composable of the same job.

/**
 * A step's state page: the [image] (or the looping raw Lottie [animation]), the [title] and the [text] centred one
 * below the other, and the [footer] under them.
 */
@Composable
fun FlowStateView(
    image: UIImage?,
    title: Text?,
    text: Text?,
    footer: @Composable () -> Unit = {},
    animation: Int? = null,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (animation != null) {
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(animation))
            LottieAnimation(composition.value, Modifier.size(160.dp), iterations = LottieConstants.IterateForever)
        } else if (image != null) {
            Image(image, Modifier.size(160.dp))
        }
        if (title != null) {
            app.ui.compose.Text(title, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
        }
        if (text != null) {
            app.ui.compose.Text(text, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
        }
        footer()
    }
}

/** The sheet (app.ui.compose.SheetScaffold) with its [header] as title. */
@Composable
fun SheetScaffold(
    trackingData: TrackingData,
    header: @Composable () -> Unit,
    content: @Composable ColumnScope.(PaddingValues) -> Unit,
    footer: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) = app.ui.compose.SheetScaffold(trackingData, header, content, footer, modifier)

/** The primary button, enabled, in its default state. */
@Composable
fun PrimaryButton(text: Text, onClick: () -> Unit) =
    // Mask 2 | 4 | 16: default modifier, state and tracking event.
    ActionButtonKt.PrimaryButton(text, null, null, true, null, onClick, currentComposer, 0, 2 or 4 or 16)

/** The secondary button, showing [state]'s progress. */
@Composable
fun SecondaryButton(text: Text, state: DialogState, onClick: () -> Unit) =
    // Mask 2 | 16: default modifier, no tracking event.
    ActionButtonKt.SecondaryButton(text, null, true, state, null, onClick, currentComposer, 0, 2 or 16)
