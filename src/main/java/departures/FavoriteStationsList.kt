package departures

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Station
import app.station2.Departure
import kotlinx.collections.immutable.ImmutableList

/**
 * The routing home's favourite stations (StationsSection calls it): a row per station by its name; a tap selects the
 * station. Written from its caller: the first commit's departures widget of this signature
 * (app/departures/composables/StationDeparturesWidgetKt, kept out) needs more than small mends, so no station's
 * departures are listed here and [onStationConnectionSelected] has no row to come from.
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
        }
    }
}
