@file:JvmName("RouteStatusKt")

package app.routing.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import app.ticketing.Text
import app.ui.compose.ArrivalStatus
import app.ui.compose.text
import kotlinx.collections.immutable.ImmutableList

/**
 * The footer of a route result row (RouteStatusContent): the time range, struck through when the route is
 * cancelled and greyed once its start has passed, the route range under it, and the indicator icons at the end.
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
        IndicatorIconsKt.IndicatorIcons(indicators, Modifier, currentComposer, 0, 0)
    }
}
