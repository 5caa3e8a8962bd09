@file:JvmName("SheetHeaderForms")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.model.Message
import app.partner.PartnerActionExecutor
import app.ticketing.Text
import com.airbnb.epoxy.ModelCollector
import kotlinx.collections.immutable.ImmutableList

/** Kotlin form of [FavoriteButtonKt.FavoriteButton]: the star, disabled while [loading]; default modifier and colour. */
@Composable
fun FavoriteButton(currentState: Boolean, loading: Boolean, onClick: () -> Unit) =
    FavoriteButtonKt.FavoriteButton(currentState, Modifier, !loading, 0L, onClick, currentComposer, 0, 2 or 8)

/** Kotlin form of [GroupedBannerKt.groupedBanner]: the messages grouped in one clickable banner, [fallbackSummary] its text. */
fun ModelCollector.addGroupedBanner(
    id: String,
    messages: ImmutableList<Message>,
    fallbackSummary: Text,
    dispatcher: PartnerActionExecutor,
    onClick: () -> Unit
) = GroupedBannerKt.groupedBanner(this, id, messages, fallbackSummary, true, dispatcher, onClick)
