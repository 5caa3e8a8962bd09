@file:JvmName("DepartureItems")

package app.stations.view

import action.ActionType
import app.stations.DepartureItemModel
import app.ticketing.Text
import app.ui.compose.tertiaryAction
import com.airbnb.epoxy.ModelCollector
import app.device.util.TimeFormatKt.formatHourMinute

/**
 * The row of one departure: its line and direction, the time it leaves (cancelled ones say so)
 * and a star for a favourite line; a tap calls [onClick].
 */
fun ModelCollector.departureItem(departure: DepartureItemModel, onClick: () -> Unit) {
    val line = departure.stationInfo
    val trip = departure.departure
    // In the app's time, as its line's stops and the other departure rows read (TimeFormatKt)
    val time = formatHourMinute(trip.departureDateTime)
    tertiaryAction(
        id = "departure_${line.name}_${trip.direction}_$time",
        title = Text.Plain("${line.shortName ?: line.name} ${departure.destinationName ?: ""}".trim()),
        subtitle = Text.Plain(if (trip.isCancelled) "$time ✕" else time),
        icon = null,
        label = if (departure.isFavorite) Text.Plain("★") else null,
        type = ActionType.INTERNAL,
        onClick = onClick,
    )
}
