package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.style.TextStylesKt

/** The app's spacing steps in dp (ui.style.Spacing). */
object Spacing {
    val small: Dp = ui.style.Spacing.small.dp
}

/** The heading style (ui.style headline). */
val TextStyle.Companion.heading: TextStyle
    get() = TextStylesKt.headlineTextStyle(this)

/** The body style. */
val TextStyle.Companion.body: TextStyle
    get() = TextStylesKt.bodyTextStyle(this)
