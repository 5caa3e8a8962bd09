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
