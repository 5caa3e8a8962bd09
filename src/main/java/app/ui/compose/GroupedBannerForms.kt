@file:JvmName("GroupedBannerForms")

package app.ui.compose

import app.model.Message
import app.partner.PartnerActionExecutor
import app.ticketing.Text
import com.airbnb.epoxy.ModelCollector
import kotlinx.collections.immutable.ImmutableList

/** Kotlin form of [GroupedBannerKt.groupedBanner]: the messages grouped in one clickable banner, [fallbackSummary] its text. */
fun ModelCollector.addGroupedBanner(
    id: String,
    messages: ImmutableList<Message>,
    fallbackSummary: Text,
    dispatcher: PartnerActionExecutor,
    onClick: () -> Unit
) = GroupedBannerKt.groupedBanner(this, id, messages, fallbackSummary, true, dispatcher, onClick)
