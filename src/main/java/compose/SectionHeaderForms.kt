@file:JvmName("SectionHeaderForms")

package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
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
