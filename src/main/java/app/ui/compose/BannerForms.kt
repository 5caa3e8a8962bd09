@file:JvmName("BannerForms")

package app.ui.compose

import action.ActionButtonConfiguration
import app.ticketing.Text
import com.airbnb.epoxy.ModelCollector

/** Kotlin form of [BannerKt.banner] for an error message with an optional action button. */
fun ModelCollector.errorBanner(
    id: String,
    buttonStyle: ButtonStyle,
    text: Text,
    actionBtn: ActionButtonConfiguration? = null,
) = BannerKt.banner(this, id, buttonStyle, text, actionBtn, null)

/** Kotlin form of [BannerKt.banner] for a message banner in [style] without an action button. */
fun ModelCollector.banner(id: String, style: ButtonStyle, text: Text) =
    BannerKt.banner(this, id, style, text, null, null)

/** The neutral outlined banner style, under the name the quick links list passes it by. */
val ButtonNeutralOutline: ButtonStyle
    get() = ButtonStyle.ButtonNeutralOutline.INSTANCE
