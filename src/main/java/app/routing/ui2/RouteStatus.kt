@file:JvmName("RouteStatusKt")

package app.routing.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextDecoration
import android.graphics.drawable.BitmapDrawable
import app.ticketing.RentalAction
import app.ticketing.Text
import app.transit.TransportIcons
import app.ui.compose.ArrivalStatus
import app.ui.compose.text
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The footer of a route result row (RouteStatusContent): the time range, struck through when the route is
 * cancelled and greyed once its start has passed, the route range under it, and the indicator icons at the end:
 * each of the route's indicators is a list of transport types, drawn as their routing icon.
 */
@Composable
fun RouteStatus(instruction: Text?, detailText: Text?, arrivalStatus: ArrivalStatus?, isAfter: State<Boolean>, indicators: ImmutableList<*>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            if (instruction != null) {
                text(
                    instruction,
                    color = if (isAfter.value) Color.Gray else Color.Unspecified,
                    textDecoration = if (arrivalStatus is ArrivalStatus.Cancelled) TextDecoration.LineThrough else null,
                )
            }
            if (detailText != null) {
                text(detailText)
            }
        }
        val context = LocalContext.current
        val icons = remember(indicators) {
            indicators.map { BitmapDrawable(context.resources, TransportIcons.routingIconForTypes(RentalAction(context), it as List<*>)) }.toImmutableList()
        }
        IndicatorIconsKt.IndicatorIcons(icons, Modifier, currentComposer, 0, 0)
    }
}
