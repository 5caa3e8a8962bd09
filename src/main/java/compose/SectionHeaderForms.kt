@file:JvmName("SectionHeaderForms")

package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.compose.RedactableText
import app.ticketing.Text
import app.ui.compose.SectionHeader
import ui.style.ComposeTextViewStyle

/** [SectionHeader.SectionHeaderWithAction] under the name and argument names the routing home's headers call, in its action colour. */
@Composable
fun SectionHeaderWithAction(
    title: Text,
    actionTitle: Text,
    modifier: Modifier,
    style: ComposeTextViewStyle,
    onAction: () -> Unit,
) = SectionHeader.SectionHeaderWithAction(title, actionTitle, modifier, style, 0L, onAction, currentComposer, 0, 16)

/** [SectionHeader.SectionHeaderWithSlot] under the argument names the routing home's favourites header calls: [slot] trails the title. */
@Composable
fun SectionHeaderWithSlot(
    modifier: Modifier,
    title: Text,
    style: ComposeTextViewStyle,
    slot: @Composable () -> Unit,
) = SectionHeader.SectionHeaderWithSlot(title, modifier, style, slot as (Composer, Int) -> Unit, currentComposer, 0, 0)

/** The text in [style], covered by a placeholder while redacted ([RedactableText]). */
@Composable
fun redactableTextStub(text: Text, style: TextStyle) = RedactableText(text, style = style)
