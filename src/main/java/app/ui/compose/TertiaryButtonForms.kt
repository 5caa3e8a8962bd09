@file:JvmName("TertiaryButtonForms")

package app.ui.compose

import action.ActionIndicator
import androidx.compose.ui.Modifier
import app.ticketing.Text
import app.ticketing.UIImage
import com.airbnb.epoxy.ModelCollector
import ui.style.ComposeTextViewStyle

/**
 * Kotlin form of [TertiaryActionKt.tertiaryActionButtonWithDefaults] for a row of [title] and [subtitle]
 * (in [subtitleStyle]), with [icon] at its start and [style]'s accessory at its end; [onClick] null makes
 * it a plain row.
 */
fun ModelCollector.tertiaryActionButton(
    id: String,
    title: Text?,
    subtitle: Text? = null,
    subtitleStyle: ComposeTextViewStyle? = null,
    modifier: Modifier = Modifier,
    icon: UIImage? = null,
    style: ActionIndicator = ActionIndicator.NONE,
    onClick: (() -> Unit)? = null,
) = TertiaryActionKt.tertiaryActionButtonWithDefaults(
    this, id, title, null, modifier, subtitle, icon, null, null, null, style.type,
    null, null, subtitleStyle, null, null, onClick,
    // key, detail, hint, extra and the styles not given take their defaults
    4 or 64 or 128 or 256 or 1024 or 2048 or 8192 or 16384 or (if (subtitleStyle == null) 4096 else 0),
    null,
)

/** A banner row of [text] in [style] (warning, error, info), without a button. */
fun ModelCollector.bannerModel(modelId: String, style: ButtonStyle, text: Text) =
    BannerKt.banner(this, modelId, style, text, null, null)

/** A tertiary action row leading inside the app; [onClick] null makes it inert (as for a greyed-out row). */
fun ModelCollector.addTertiaryAction(
    id: String,
    title: Text,
    modifier: Modifier = Modifier,
    icon: UIImage? = null,
    onClick: (() -> Unit)? = null,
) = tertiaryActionButton(id, title, modifier = modifier, icon = icon, style = ActionIndicator.INTERNAL, onClick = onClick)

/** Kotlin form of [BannerKt.mapStyle]: the banner style of a message of [type]. */
fun mapStyle(type: app.model.MessageType): ButtonStyle = BannerKt.mapStyle(type)

/** A banner row of [text] in [style] on [controller], with the button [action] when given. */
fun bannerModel(controller: ModelCollector, id: String, style: ButtonStyle, text: Text, action: action.ActionButtonConfiguration? = null) =
    BannerKt.banner(controller, id, style, text, action, null)
