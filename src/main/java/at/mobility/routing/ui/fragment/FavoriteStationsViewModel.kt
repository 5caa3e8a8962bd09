/*
 * Keeps a StateFlow of favorite stations, each annotated with its distance to the user when a
 * location is known, and handles delete requests from the station list. The favorites stream and
 * the location stream are combined. Each new location or change to the favorites recomputes and
 * re-sorts the whole list, which is then published on the main thread.
 */
package at.mobility.routing.ui.fragment

import at.mobility.core.data.model.Favorite
import at.mobility.core.data.model.Station
import base.BaseViewModel
import base.Optional
import common.UserLocationProvider
import favorites.FavoriteStationItem
import geo.CoordinateDistance
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import stations.StationActionListener
import usecase.DeleteFavoriteStationUseCase
import usecase.GetFavoriteStationsUseCase
import java.util.concurrent.TimeUnit

class FavoriteStationsViewModel(
    private val getFavoriteStations: GetFavoriteStationsUseCase,
    private val deleteFavoriteStation: DeleteFavoriteStationUseCase,
    private val userLocationProvider: UserLocationProvider,
) : BaseViewModel(),
    StationActionListener {

    /**
     * Starts as an empty list, so collectors get a value before the first combined result arrives.
     */
    private val stations = MutableStateFlow(emptyList<FavoriteStationItem>())
    val stationsFlow = stations.asStateFlow()

    init {
        fetchFavoriteStations()
    }

    private fun fetchFavoriteStations() {
        // combineLatest emits only after each source has emitted once, so starting the location
        // stream with Optional.None lets the list appear before any location fix.
        Observables.combineLatest(
            getFavoriteStations(GetFavoriteStationsUseCase.Params(Int.MAX_VALUE)),
            userLocationProvider.observeLocation().startWith(Optional.None)
        ) { result, location ->
            val coordinate = location.toNullable()
            // Without a coordinate, the items are passed on unchanged.
            val items = if (coordinate != null) {
                result.items.map {
                    it.copy(distance = CoordinateDistance.between(coordinate, it.favorite.data.coordinate))
                }
            } else {
                result.items
            }
            // Sort by distance to the user's current location
            items.sortedBy { CoordinateDistance.between(coordinate, it.favorite.data.coordinate) }
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { stations.value = it }
            .addTo(compositeDisposable)
    }

    override fun onDeleteStation(station: Favorite<Station>) {
        // Subscribed with no handlers and tied to compositeDisposable, so the delete stops if the
        // view model is cleared first.
        deleteFavoriteStation.execute(DeleteFavoriteStationUseCase.Params(station))
            .debounce(250L, TimeUnit.MILLISECONDS)
            .subscribe()
            .addTo(compositeDisposable)
    }
}
