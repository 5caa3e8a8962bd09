/*
 * The title is shrunk until it fits. The font size is held in remembered state, and each layout
 * that reports visual overflow lowers it by one step, which causes a recomposition at the smaller
 * size. This repeats until the text fits or one more step would fall below the minimum. All three
 * sizes arrive packed in FontSizeRange and are unpacked with spFromPacked.
 */
@file:JvmName("TitleTextKt")

package app.ui.compose

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.compose.bridge.spFromPacked

// The title text that fits its box: [text] starts at the largest size of [sizes] and steps down by the
// range's step while it overflows, down to the smallest size (the stats card's numbers).
@Composable
@JvmName("TitleText")
fun TitleText(
    text: app.ticketing.Text,
    sizes: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    // The minimum and step are unpacked again on every composition; only the current size is
    // remembered.
    val min = spFromPacked(sizes.min).value
    val step = spFromPacked(sizes.step).value
    // Keyed on text and sizes, so a new text or range starts again at the maximum. Otherwise the
    // reduced size survives recomposition rather than resetting and shrinking again.
    var fontSize by remember(text, sizes) { mutableStateOf(spFromPacked(sizes.max).value) }
    // The step-down is guarded by fontSize - step >= min. For example, with max 24, step 4 and min
    // 14, the sizes go 24, 20, 16 and then stop, because 12 is below 14; the text stays at 16 even
    // if it still overflows.
    text(
        text, modifier, color = color, fontSize = fontSize.sp, fontStyle = fontStyle, fontWeight = fontWeight,
        fontFamily = fontFamily, letterSpacing = letterSpacing, textDecoration = textDecoration, textAlign = textAlign,
        lineHeight = lineHeight, overflow = overflow, softWrap = softWrap, maxLines = maxLines,
        onTextLayout = { layout -> if (layout.hasVisualOverflow && fontSize - step >= min) fontSize -= step },
        style = style,
    )
}
