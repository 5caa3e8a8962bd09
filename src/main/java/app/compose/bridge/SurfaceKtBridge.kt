@file:JvmName("SurfaceKtBridge")

package app.compose.bridge

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Java-callable forms of material3 SurfaceKt members whose JVM names javac can't name (inline-class mangling).
// A composable bridge takes the same changed and default masks as the library function, with the library's defaults.

/** SurfaceKt.Surface-T9BRK9s(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
@Composable
@JvmName("Surface")
fun SurfaceBridge(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Any?,
) = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border) { content() }
