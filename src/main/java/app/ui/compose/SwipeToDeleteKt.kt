/*
 * Makes a row removable by swiping it from end to start. SwipeToDelete holds the swipe state and a
 * visibility flag, and DismissBackground draws what shows behind the row as it slides. When a
 * swipe passes the threshold, the flag flips and the row fades out. An effect keyed on that flag
 * then calls onDismiss.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources2.StringResourceIds
import app.ticketing.TextViewKt.resourceText
import ui.style.Colors

@ExperimentalMaterial3Api
@Composable
fun DismissBackground(
    dismissState: SwipeToDismissBoxState,
    modifier: Modifier = Modifier,
) {
    // The background is coloured only while the swipe heads end to start. Any other direction,
    // including no movement, leaves it unspecified, so nothing is painted.
    val color = when (dismissState.dismissDirection) {
        SwipeToDismissBoxValue.EndToStart -> Color(Colors.instance.secondary.toULong())
        else                              -> Color.Unspecified
    }
    // The caller's modifier comes after the fixed fill, background and padding, so it adds to them
    // rather than replacing them.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(color = color)
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        Spacer(modifier = Modifier)
        when (dismissState.dismissDirection) {
            SwipeToDismissBoxValue.EndToStart -> {
                // Arrangement.End puts the label next to the edge that the sliding row uncovers.
                Text(
                    text = resourceText(StringResourceIds.action_delete),
                    color = Color(Colors.instance.white.toULong()),
                )
            }

            else                              -> {
                // do nothing
            }
        }
    }
}

@ExperimentalMaterial3Api

@Composable
fun SwipeToDelete(
    modifier: Modifier = Modifier,
    threshold: Dp = 250.dp,
    onDismiss: ClickAction? = null,
    dismissContent: @Composable RowScope.() -> Unit
) {
    // This is computed on each composition from the current density, so 250.dp at density 2 gives
    // 500 px. The lambda below returns this fixed distance whatever the row's width.
    val thresholdPx = with(LocalDensity.current) { threshold.toPx() }
    // This flag starts true and drives visibility: true keeps the row shown, and false fades it
    // out.
    var isDismissed by remember { mutableStateOf(true) }
    val dismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = {
            if (it == SwipeToDismissBoxValue.EndToStart) {
                // Accepting the end-to-start target clears the flag, which starts the fade-out and
                // triggers the effect below. Every other target is refused, so the row springs
                // back.
                isDismissed = false
                true
            } else {
                false
            }
        },
        positionalThreshold = { thresholdPx },
    )

    AnimatedVisibility(
        visible = isDismissed,
        exit = fadeOut(animationSpec = spring()),
    ) {
        // Start-to-end swiping is also disabled here, so only the end-to-start gesture can move
        // the row.
        SwipeToDismissBox(
            state = dismissState,
            modifier = modifier,
            backgroundContent = { DismissBackground(dismissState) },
            content = dismissContent,
            enableDismissFromStartToEnd = false
        )
    }
    // Because the effect is keyed on the flag, the callback runs once when the flag becomes false,
    // and a null callback is skipped. It starts alongside the fade rather than after it ends.
    LaunchedEffect(isDismissed) {
        if (!isDismissed) {
            onDismiss?.invoke()
        }
    }
}
