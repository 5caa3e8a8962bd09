package app.nearby.map

import androidx.lifecycle.Lifecycle
import app.area.MapData
import app.area.MapFeature
import app.area.MapRegion
import app.loading.LoadableViewState
import app.map.polyline.SelectableItemsViewModel
import app.model.Station
import blips.Coordinated
import app.zones.ZonesSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The nearby screen's map: the area it shows (the map reports it as its visible region), the
 * located blips of the last load with their loading state, the stations marked on it, the zones of
 * the selected filter (the map's shapes, as the location picker's map loads them) and the map data
 * built from them.
 */
class NearbyMapProvider @Inject constructor(private val zones: ZonesSource) : SelectableItemsViewModel<String>() {
    var selectedFilterId: String? = null
        private set
    var locationEnabled = false
        private set
    private val marked = BehaviorSubject.createDefault<List<Station>>(emptyList())
    private val dataState = LoadableViewState(false, emptyList<Coordinated>(), { it: Any? -> (it as List<*>).isEmpty() })

    fun setSelectedFilterId(id: String?) {
        selectedFilterId = id
        setSelection(id)
    }

    @Suppress("UNCHECKED_CAST")
    override fun loadItems(data: String): Single<List<MapFeature>> = zones.getZonesByProvider(data) as Single<List<MapFeature>>

    fun setLocationEnabled(enabled: Boolean) {
        locationEnabled = enabled
    }

    fun markedStations(): BehaviorSubject<List<Station>> = marked

    /** The located blips of the last load; the load's loading and error state go with them. */
    fun mapDataState(): LoadableViewState = dataState

    fun shapeItems(): Observable<List<MapFeature>> = items.startWith(emptyList<MapFeature>())

    fun mapDataObserver(): Observer<MapData> = mapStateSource

    fun visibleArea(): Observable<MapRegion> = actionsSubject

    fun lifecycleState(): Lifecycle.State = state

    /** The map's subscriptions end with the screen's. */
    fun attach(owner: CompositeDisposable) {
        owner.add(Disposables.fromAction { disposables.clear() })
    }
}
