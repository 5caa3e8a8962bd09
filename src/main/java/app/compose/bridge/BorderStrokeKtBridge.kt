@file:JvmName("BorderStrokeKtBridge")

package app.compose.bridge

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Java-callable forms of BorderStrokeKt members whose JVM names javac can't name (inline-class mangling).

/** BorderStrokeKt.BorderStroke-cXLIe8U(width, color) */
@JvmName("BorderStroke")
fun borderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)
