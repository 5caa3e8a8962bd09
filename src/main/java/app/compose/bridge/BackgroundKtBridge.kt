@file:JvmName("BackgroundKtBridge")

package app.compose.bridge

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

// Java-callable forms of BackgroundKt members that javac can't name (inline-class mangling, synthetic $default).

/** BackgroundKt.background-bw27NRU$default: mask bit 2 defaults shape (RectangleShape, as the library). */
@JvmName("background\$default")
fun backgroundDefault(modifier: Modifier, color: Long, shape: Shape?, mask: Int, marker: Any?): Modifier =
    modifier.background(Color(color.toULong()), if (mask and 2 != 0) RectangleShape else shape!!)

/** BackgroundKt.background$default(Modifier, Brush, Shape, alpha): mask bits 2 and 4 default shape (RectangleShape) and alpha (1f), as the library. */
@JvmName("background\$default")
fun backgroundDefault(modifier: Modifier, brush: Brush, shape: Shape?, alpha: Float, mask: Int, marker: Any?): Modifier =
    modifier.background(brush, if (mask and 2 != 0) RectangleShape else shape!!, if (mask and 4 != 0) 1f else alpha)

/** BackgroundKt.background-bw27NRU(Modifier, Color, Shape) */
@JvmName("background")
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
