package app.ui.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ticketing.Text
import com.airbnb.epoxy.ModelCollector
import ui.style.Colors
import ui.style.keyStyle
import ui.style.valueStyle

/** Adds a model that renders a [KeyValue] row through Compose interop. */
fun ModelCollector.keyValue(
    id: String,
    key: Text,
    value: Text,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.LightGray,
) = composableInterop(
    id,
    key,
    value,
) {
    KeyValue(
        key,
        value,
        modifier,
        backgroundColor,
    )
}

/**
 * A horizontal dashed line drawn along the top edge of its canvas.
 *
 * @param modifier    Modifier applied to the canvas.
 * @param dashLength  Length of each dash segment.
 * @param strokeWidth Thickness of the dash.
 * @param gapLength   Length of the gap between dashes.
 * @param color       Dash color.
 */
@Composable
fun DashedDivider(
    modifier: Modifier = Modifier,
    dashLength: Dp = 2.dp,
    strokeWidth: Dp = 1.dp,
    gapLength: Dp = 3.dp,
    color: Color = Color.Black,
) {
    Canvas(modifier) {
        drawDashedLine(
            dashLength = dashLength,
            gapLength = gapLength,
            strokeWidth = strokeWidth,
            color = color,
        )
    }
}

/** Draws a horizontal dashed line at the top of the canvas. */
private fun DrawScope.drawDashedLine(
    dashLength: Dp,
    gapLength: Dp,
    strokeWidth: Dp,
    color: Color,
) {
    val pathEffect = PathEffect.dashPathEffect(
        intervals = floatArrayOf(dashLength.toPx(), gapLength.toPx()),
        phase = 0f,
    )
    drawLine(
        color = color,
        start = Offset(0f, 0f),
        end = Offset(size.width, 0f),
        strokeWidth = strokeWidth.toPx(),
        pathEffect = pathEffect,
    )
}

/**
 * A key–value row composable.
 *
 * Shows the **key** at the start and the **value** at the end, joined by a
 * dashed divider that runs along the first baseline of the value. The key is
 * shifted down so that both first baselines line up.
 *
 * When both texts together are wider than the row, their widths are limited:
 * - if both take at least half of the row, each gets half minus half the gap;
 * - otherwise the wider one is shrunk to the space left by the other.
 *
 * @param key             Text displayed at the start.
 * @param value           Text displayed at the end.
 * @param modifier        Modifier applied to the root [Box] after the inner padding.
 * @param backgroundColor Background behind both texts, covering the divider.
 */
@Composable
fun KeyValue(
    key: Text,
    value: Text,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.LightGray,
) {
    val density = LocalDensity.current
    // ---- measured sizes ----
    var containerWidth by remember {
        mutableStateOf(0.dp)
    }
    var keyBaseline by remember {
        mutableStateOf(0.dp)
    }
    var valueBaseline by remember {
        mutableStateOf(0.dp)
    }
    val gap = 16.dp
    // Keyed on key so a new text resets the measured width to -1, letting onTextLayout record the
    // natural width again.
    var keyWidth by remember(key) {
        mutableStateOf((-1).dp)
    }
    var valueWidth by remember(value) {
        mutableStateOf((-1).dp)
    }
    // ---- width limits, negative means no limit ----
    var keyMaxWidth by remember(key) {
        mutableStateOf((-1).dp)
    }
    var valueMaxWidth by remember(value) {
        mutableStateOf((-1).dp)
    }
    // Runs again whenever a measured width or the container width changes.
    LaunchedEffect(
        keyWidth,
        valueWidth,
        containerWidth,
    ) {
        keyMaxWidth = (-1).dp
        valueMaxWidth = (-1).dp
        // keyWidth and valueWidth start at -1.dp until each text is first laid out, so the sum can
        // fall below containerWidth and skip the limits until both are measured.
        if (keyWidth + valueWidth > containerWidth) {
            if (keyWidth >= containerWidth / 2 &&
                valueWidth >= containerWidth / 2
            ) {
                // Example: in a 300.dp row with a 16.dp gap, each text is capped at 150 - 8 =
                // 142.dp.
                valueMaxWidth = containerWidth / 2 - gap / 2
                keyMaxWidth = valueMaxWidth
            } else if (keyWidth >= valueWidth) {
                // Only the wider side is capped, leaving the other at its natural width plus the
                // gap, e.g. 300 - 100 - 16 = 184.dp for the key.
                keyMaxWidth = containerWidth - valueWidth - gap
            } else {
                valueMaxWidth = containerWidth - keyWidth - gap
            }
        }
    }
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .onSizeChanged {
                // Measured after the padding, so this is the width both texts share, not the full
                // row width.
                containerWidth = with(density) { it.width.toDp() }
            }
            .then(modifier)
    ) {
        DashedDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.dp)
                .padding(top = valueBaseline),
            color = Colors.divider,
        )
        // ---- text styles ----
        val textStyle = TextStyle.keyStyle.copy(background = backgroundColor)
        Text(
            text = key,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(top = valueBaseline - keyBaseline)
                .let { if (keyMaxWidth > 0.dp) it.width(keyMaxWidth) else it },
            onTextLayout = {
                keyBaseline = with(density) { it.firstBaseline.toDp() }
                if (keyWidth < 0.dp) {
                    keyWidth = with(density) { it.size.width.toDp() }
                }
            },
            style = textStyle,
        )
        val textStyle2 = TextStyle.valueStyle.copy(background = backgroundColor)
        Text(
            text = value,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .let { if (valueMaxWidth > 0.dp) it.width(valueMaxWidth) else it },
            textAlign = TextAlign.End,
            onTextLayout = {
                valueBaseline = with(density) { it.firstBaseline.toDp() }
                if (valueWidth < 0.dp) {
                    valueWidth = with(density) { it.size.width.toDp() }
                }
            },
            style = textStyle2,
        )
    }
}

/**
 * [keyValue] for the Java callers (ErrorStateModels), under the name they call: mask bit 8 defaults the
 * modifier, bit 16 the background colour.
 */
@JvmName("KeyValueContent\$default")
fun keyValueContentDefault(
    collector: ModelCollector,
    id: String,
    key: Text,
    value: Text,
    modifier: Modifier?,
    backgroundColor: Long,
    mask: Int,
    marker: Any?,
) = collector.keyValue(
    id,
    key,
    value,
    if (mask and 8 != 0) Modifier else modifier!!,
    if (mask and 16 != 0) Color.LightGray else Color(backgroundColor.toULong()),
)
