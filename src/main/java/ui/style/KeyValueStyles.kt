package ui.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

// The two texts of a key–value row (app.ui.compose.KeyValue): the key in the body style, the value in the same
// style in bold.
val TextStyle.Companion.keyStyle: TextStyle
    get() = TextStylesKt.bodyLargeTextStyle(this)

val TextStyle.Companion.valueStyle: TextStyle
    get() = TextStylesKt.bodyLargeTextStyle(this).copy(fontWeight = FontWeight.Bold)
