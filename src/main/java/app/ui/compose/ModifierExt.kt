package app.ui.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Dims the content to half when [disabled] and [dimmed] (the offer choice list's unavailable offers). */
fun Modifier.disabled(disabled: Boolean, dimmed: Boolean): Modifier = if (disabled && dimmed) alpha(0.5f) else this

/** [disabled] for Java callers: mask bit 2 defaults [dimmed] (true). */
@JvmName("disabled\$default")
fun disabledDefault(modifier: Modifier, disabled: Boolean, dimmed: Boolean, mask: Int, marker: Any?): Modifier =
    modifier.disabled(disabled, if (mask and 2 != 0) true else dimmed)
