/*
 * Renders the first ten favorite stations as one lazy-list item and routes taps to a
 * SearchListener. Station taps and departure taps each resolve the listener from the current
 * fragment state at tap time. The search walks the fragment chain with the Station or Departure
 * mapper and filter objects, then falls back to the hosting activity. If no listener is found, the
 * tap is dropped.
 */
package app.quicklinks3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import departures.FavoriteStationsList
import favorites.FavoriteItem
import app.filter.SearchListener
import app.model.Station
import kotlinx.collections.immutable.toImmutableList
import app.station2.Departure

class StationsSection(
    val fragmentState: State<Fragment?>,
    val favoritesState: State<List<FavoriteItem>>
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun renderItem(itemScope: LazyItemScope) {


        // Each favorite is unwrapped to its station item before take(10), matching the limit
        // FavoriteCountWarning reports, so 14 favorites show 10 stations.
        FavoriteStationsList(
            stations = getFavoriteDepartures(favoritesState)
                .map { favorite -> favorite.getFavorite().getItem() }
                .take(10)
                .let { stations -> stations.toImmutableList() },
            modifier = with(itemScope) { Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null) },
            onStationSelected = { station -> onStationSelected(fragmentState, station) },
            onStationConnectionSelected = { station, departure ->
                onDepartureSelected(fragmentState, station, departure)
            }
        )


    }

    companion object {

        // The listener is the nearest parent fragment implementing it, else the activity.
        private fun onStationSelected(
            state: State<Fragment?>,
            station: Station
        ) {
            // Nothing happens while the fragment state is null. generateSequence starts with the
            // fragment itself, so a fragment implementing SearchListener handles its own tap
            // before any parent, and the walk ends when parentFragment returns null.
            state.value?.let { fragment ->

                (generateSequence(fragment, StationParentMapper)
                    .filter(StationHostFilter)
                    .firstOrNull() as SearchListener?
                    ?: fragment.activity as? SearchListener)?.onStationSelected(station)

            }
        }

        private fun onDepartureSelected(
            state: State<Fragment?>,
            station: Station,
            departure: Departure
        ) {
            // This is the same lookup as for stations, using the departure mapper and filter, and
            // it passes both the station and the departure to the listener.
            state.value?.let { fragment ->

                (generateSequence(fragment, DepartureParentMapper)
                    .filter(DepartureHostFilter)
                    .firstOrNull() as SearchListener?
                    ?: fragment.activity as? SearchListener)?.onDepartureSelected(station, departure)

            }
        }


    }

}
