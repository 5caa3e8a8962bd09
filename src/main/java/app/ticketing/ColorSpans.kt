@file:JvmName("ColorSpans")

package app.ticketing

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle

/**
 * Java can't call SpanStyle's constructors (their Color parameter is an inline class), so
 * Text.WithColor.annotate builds its colour span here. A null colour is Color.Unspecified.
 */
fun colorSpanStyle(color: Long?): SpanStyle =
    SpanStyle(color = if (color != null) Color(color.toULong()) else Color.Unspecified)
