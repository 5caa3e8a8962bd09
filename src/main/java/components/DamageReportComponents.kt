package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ticketing.DialogState
import app.tracking.TrackingData
import app.ui.compose.ActionButtonKt
import app.ui.compose.BottomSheetHeaderKt
import app.ui.compose.Dismissible
import app.ui.compose.permissionSettingsAlert
import app.ui.compose.rememberAlertState
import app.ticketing.Text as UIText

// The bottom-sheet pieces the damage report screen names (another version's component kit), each drawn by the
// tree's own composable of the same job.

/** The sheet: title, content and footer (app.ui.compose.SheetScaffold). */
@Composable
fun SheetScaffold(
    tracking: TrackingData,
    title: @Composable () -> Any?,
    content: @Composable ColumnScope.(PaddingValues) -> Any?,
    footer: @Composable () -> Any? = {},
    modifier: Modifier = Modifier,
) = app.ui.compose.SheetScaffold(tracking, title, content, footer, modifier)

/** The sheet's title header, with an optional line below it. */
@Composable
fun BottomSheetHeaderLayout(title: UIText, subtitle: UIText?) {
    Column {
        // Mask 30: default modifier, close action, close button and separator.
        BottomSheetHeaderKt.BottomSheetTitleHeader(title, null, null, false, false, currentComposer, 0, 30)
        if (subtitle != null) Text(subtitle, Modifier.padding(horizontal = 16.dp))
    }
}

/** The app's text (app.ui.compose.Text). */
@Composable
fun Text(text: UIText, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default) =
    app.ui.compose.Text(text, modifier, style = style)

/** The primary button, showing [state]'s progress. */
@Composable
fun PrimaryButton(text: UIText, state: DialogState, enabled: Boolean, onClick: () -> Unit) =
    // Mask 2 | 16: default modifier, no tracking event.
    ActionButtonKt.PrimaryButton(text, null, state, enabled, null, onClick, currentComposer, 0, 2 or 16)

/** The state of [SettingsDialog]: shown or not. */
@Composable
fun rememberSettingsDialogState(): Dismissible = rememberAlertState()

/** The alert that sends the user to the app's settings to grant a permission refused before. */
@Composable
fun SettingsDialog(state: Dismissible, message: UIText?, title: UIText?) = permissionSettingsAlert(state, message, title)
