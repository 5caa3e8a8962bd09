package ui.style

import androidx.compose.ui.graphics.Color

/** Colours the server sends as hex strings ("#RRGGBB" or "#AARRGGBB"), as the platform parses them. */
object ColorParser {
    fun parse(hex: String): Color = Color(android.graphics.Color.parseColor(hex))
}
