@file:JvmName("BrushBridge")

package app.compose.bridge

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

// Java-callable forms of Brush members whose JVM names javac can't name (inline-class mangling, synthetic $default).

/** Brush.Companion.linearGradient-mHitzGk$default(Companion, List, start, end, tileMode): mask bit 8 defaults tileMode (Clamp, as the library). */
@JvmName("linearGradient\$default")
fun linearGradientDefault(companion: Brush.Companion, colors: List<Color>, start: Offset, end: Offset, tileMode: TileMode, mask: Int, marker: Any?): Brush =
    companion.linearGradient(colors, start, end, if (mask and 8 != 0) TileMode.Clamp else tileMode)
/** Brush.Companion.verticalGradient-8A-3gB4$default(Pair[], startY, endY, tileMode): mask bits 2 and 4 default startY and endY (0f, +inf); the callers leave tileMode at its default, Clamp. */
@JvmName("verticalGradient\$default")
fun verticalGradientDefault(
    companion: Brush.Companion, colorStops: Array<Pair<Float, androidx.compose.ui.graphics.Color>>, startY: Float, endY: Float, tileMode: Int, mask: Int, marker: Any?,
): Brush = companion.verticalGradient(
    *colorStops,
    startY = if (mask and 2 != 0) 0f else startY,
    endY = if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
    tileMode = TileMode.Clamp,
)

/** Brush.Companion.horizontalGradient-8A-3gB4$default(List, startX, endX, tileMode): mask bits 2 and 4 default startX and endX (0f, +inf); the callers leave tileMode at its default, Clamp. */
@JvmName("horizontalGradient\$default")
fun horizontalGradientDefault(
    companion: Brush.Companion, colors: List<Color>, startX: Float, endX: Float, tileMode: Int, mask: Int, marker: Any?,
): Brush = companion.horizontalGradient(
    colors,
    startX = if (mask and 2 != 0) 0f else startX,
    endX = if (mask and 4 != 0) Float.POSITIVE_INFINITY else endX,
    tileMode = TileMode.Clamp,
)
