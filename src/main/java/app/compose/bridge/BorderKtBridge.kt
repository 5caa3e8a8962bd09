@file:JvmName("BorderKtBridge")

package app.compose.bridge

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Java-callable forms of BorderKt members whose JVM names javac can't name (inline-class mangling).

/** BorderKt.border-xT4_qwU(Modifier, width, color, shape) */
@JvmName("border")
fun border(modifier: Modifier, width: Dp, color: Long, shape: Shape): Modifier = modifier.border(width, Color(color.toULong()), shape)
