@file:JvmName("ColorPainterBridge")

package app.compose.bridge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter

// Java-callable forms of ColorPainter members that javac can't call (constructor taking an inline class).

/** ColorPainter(Color): the constructor, whose public JVM form is synthetic. */
@JvmName("create")
fun create(color: Color): ColorPainter = ColorPainter(color)
