package departures

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.departures.composables.StationDeparturesWidgetKt
import app.model.Station
import app.station2.Departure
import kotlinx.collections.immutable.ImmutableList

/**
 * The routing home's favourite stations under the name StationsSection imports: the app's departures card
 * (app/departures/composables/StationDeparturesWidgetKt.StationDeparturesWidget), a page per station with its next
 * departures.
 */
@Composable
fun FavoriteStationsList(
    stations: ImmutableList<Station>,
    modifier: Modifier,
    onStationSelected: (Station) -> Unit,
    onStationConnectionSelected: (Station, Departure) -> Unit,
) = StationDeparturesWidgetKt.StationDeparturesWidget(stations, modifier, onStationSelected, onStationConnectionSelected, currentComposer, 0, 0)
