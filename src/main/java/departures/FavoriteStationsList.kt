package departures

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Station
import app.stations.DepartureItemModel
import app.station2.Departure
import kotlinx.collections.immutable.ImmutableList

/** The favourite lines' next departures at the favourite stations (the routing home's FavoriteLinesViewModel). */
val LocalFavoriteLineDepartures = staticCompositionLocalOf<List<DepartureItemModel>> { emptyList() }

/**
 * The routing home's favourite stations (StationsSection calls it): a row per station by its name, under it a row per
 * favourite line's next departure ([LocalFavoriteLineDepartures]) by the line's name and direction; a tap selects the
 * station or the departure. Written from its caller: the first commit's departures widget of this signature
 * (app/departures/composables/StationDeparturesWidgetKt, kept out) needs more than small mends.
 */
@Composable
fun FavoriteStationsList(
    stations: ImmutableList<Station>,
    modifier: Modifier,
    onStationSelected: (Station) -> Unit,
    onStationConnectionSelected: (Station, Departure) -> Unit,
) {
    Column(modifier.fillMaxWidth()) {
        stations.forEach { station ->
            Text(
                station.name,
                Modifier.fillMaxWidth().clickable { onStationSelected(station) }.padding(horizontal = 16.dp, vertical = 12.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
            LocalFavoriteLineDepartures.current.filter { it.stationID == station.id }.forEach { item ->
                Text(
                    "${item.departure.line.shortName ?: item.departure.line.name} ${item.departure.directionName ?: ""}".trim(),
                    Modifier.fillMaxWidth().clickable { onStationConnectionSelected(station, item.departure) }
                        .padding(start = 32.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
