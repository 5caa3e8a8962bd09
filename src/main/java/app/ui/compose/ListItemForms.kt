@file:JvmName("ListItemForms")

package app.ui.compose

import action.ActionType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ticketing.Text
import app.ticketing.UIImage
import com.airbnb.epoxy.ModelCollector

/*
 * The list rows and the star the station detail screen adds, under the names it calls them.
 */

fun ModelCollector.separator(id: String, style: SeparatorStyle) = SeparatorKt.addSeparator(this, id, style)

/** A tertiary action row; [label] is shown as its detail. Key, modifier, hint, extra and the text styles take their defaults. */
fun ModelCollector.tertiaryAction(
    id: String,
    title: Text,
    subtitle: Text?,
    icon: UIImage?,
    label: Text?,
    type: ActionType,
    onClick: () -> Unit,
) = TertiaryActionKt.tertiaryActionButtonWithDefaults(
    this, id, title, null, null, subtitle, icon, label, null, null, type,
    null, null, null, null, null, onClick, 4 or 8 or 128 or 256 or 1024 or 2048 or 4096 or 8192 or 16384, null
)

/** The favourite star: filled when [isToggled], disabled while [isLoading]. */
@Composable
fun FavoriteButton(isToggled: Boolean, isLoading: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) =
    FavoriteButtonKt.FavoriteButton(isToggled, modifier, !isLoading, 0L, onClick, currentComposer, 0, 8)

/**
 * A tertiary action row as the quick links list adds it: [text] with [secondaryText] below, [graphic] as its
 * icon and [actionType] as its accessory; without [onClick] the row can't be pressed. Key, detail, hint,
 * extra and the text styles take their defaults.
 */
fun ModelCollector.tertiaryAction(
    id: String,
    text: Text,
    modifier: Modifier,
    secondaryText: Text?,
    graphic: UIImage?,
    actionType: ActionType,
    onClick: (() -> Unit)?,
) = TertiaryActionKt.tertiaryActionButtonWithDefaults(
    this, id, text, null, modifier, secondaryText, graphic, null, null, null, actionType,
    null, null, null, null, null, onClick, 4 or 64 or 128 or 256 or 1024 or 2048 or 4096 or 8192 or 16384, null
)
