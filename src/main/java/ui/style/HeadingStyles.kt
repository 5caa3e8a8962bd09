package ui.style

import androidx.compose.ui.text.TextStyle

/** The style of a page's heading (the welcome screen's step titles): the headline style. */
val TextStyle.Companion.heading: TextStyle
    get() = TextStylesKt.headlineTextStyle(this)
