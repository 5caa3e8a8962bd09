package app.ticketing

import android.content.res.Resources
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import kotlin.math.roundToInt

/* The welcome screen's names for the text, size and text-view helpers of this package. */

/** This many dp in pixels on the screen's density. */
fun Int.dpToPx(): Int = DimensionUtils.dpToPx(this)

/** This many pixels in dp on the screen's density. */
fun Int.pxToDp(): Int = (this / Resources.getSystem().displayMetrics.density).roundToInt()

/** A plain text. */
fun text(value: String): Text = TextViewKt.plainText(value)

/**
 * The app's text composable ([app.ui.compose.text]) under the name the welcome screen draws [text] by; links in the
 * text keep their styles either way, so [linksEnabled] changes nothing.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TextView(
    text: Text,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
    linksEnabled: Boolean = false,
    fontSize: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
) = app.ui.compose.text(text, modifier, fontSize = fontSize, textAlign = textAlign, lineHeight = lineHeight,
    overflow = overflow, style = style)
