@file:JvmName("SettingsMenuItemComposable")

package settings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ticketing.Text
import app.ticketing.UIImage

/** The settings row under the name the Kotlin screens import; showBadge shows the row's trailing container. */
@Composable
fun SettingsMenuItem(
    title: Text,
    modifier: Modifier = Modifier,
    icon: UIImage? = null,
    showBadge: Boolean = false,
    onClick: () -> Unit,
) = SettingsMenuItemKt.SettingsMenuItem(title, modifier, icon, showBadge, onClick, currentComposer, 0, 0)
