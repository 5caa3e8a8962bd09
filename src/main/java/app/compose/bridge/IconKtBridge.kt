@file:JvmName("IconKtBridge")

package app.compose.bridge

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

// Java-callable forms of material3 IconKt members whose JVM names javac can't name (inline-class mangling).
// A composable bridge takes the same changed and default masks as the library function, with the library's defaults.

/** IconKt.Icon-ww6aTOc(Painter, …) */
@Composable
@JvmName("Icon")
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(painter, contentDescription, modifier, tint)

/** IconKt.Icon-ww6aTOc(ImageVector, …) */
@Composable
@JvmName("Icon")
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(imageVector, contentDescription, modifier, tint)
