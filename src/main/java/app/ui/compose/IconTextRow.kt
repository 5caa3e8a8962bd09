@file:JvmName("IconTextRowKt")

package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ticketing.UIImage

/**
 * A row of an optional leading icon, [content] and an optional trailing icon, [spacing] apart and centred
 * vertically (the text link's label, TextLinkKt).
 */
@Composable
@JvmName("IconTextRow")
fun IconTextRow(
    modifier: Modifier = Modifier,
    leadingModifier: Modifier = Modifier,
    leadingIcon: UIImage?,
    trailingModifier: Modifier = Modifier,
    trailingIcon: UIImage?,
    spacing: Dp,
    content: @Composable () -> Any?,
) {
    Row(modifier, Arrangement.spacedBy(spacing), Alignment.CenterVertically) {
        if (leadingIcon != null) Image(leadingIcon, leadingModifier)
        content()
        if (trailingIcon != null) Image(trailingIcon, trailingModifier)
    }
}
