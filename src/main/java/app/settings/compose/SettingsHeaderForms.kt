@file:JvmName("SettingsHeaderForms")

package app.settings.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ticketing.Text
import app.ticketing.UIImage

/** Kotlin form of [SettingsHeaderKt.SettingsHeader], under the parameter names the settings menu passes. */
@Composable
fun SettingsHeader(
    title: Text?,
    subtitle: Text?,
    image: UIImage?,
    description: Text?,
    backgroundColor: Color,
    placeholder: UIImage,
    headline: Text,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) = SettingsHeaderKt.SettingsHeader(
    title, subtitle, image, description, modifier, backgroundColor.value.toLong(), placeholder, headline, onClick,
    currentComposer, 0, 0
)
