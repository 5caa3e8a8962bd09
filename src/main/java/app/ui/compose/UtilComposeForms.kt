@file:JvmName("UtilComposeForms")

package app.ui.compose

import action.ActionButtonConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import app.ticketing.Text

/** The two screen sizes UtilCompose tells apart by display density. */
enum class ScreenSize { SMALL, DEFAULT }

/** Kotlin form of [AppThemeKt.AppTheme]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun AppTheme(content: @Composable () -> Unit) =
    AppThemeKt.AppTheme(content as (Composer, Int) -> Unit, currentComposer, 0)

/** Kotlin form of [BannerKt.Banner] for a message: no click on the banner itself. */
@Composable
fun MessageBanner(text: Text, modifier: Modifier, style: ButtonStyle, actionButton: ActionButtonConfiguration?) =
    BannerKt.Banner(text, modifier, style, actionButton, null, currentComposer, 0, 16)

/** The solid brush a redacted (loading) area is covered with. */
@Composable
fun placeholderBrush(): Brush = SolidColor(Color.LightGray)

/** The click callback type of this package's Kotlin composables (functions.ClickAction in the Java ones). */
typealias ClickAction = () -> Unit
