package app.departures

import app.cache.LoadedResource
import app.departures2.DepartureRepository
import app.stations.DepartureItemModel
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The departure monitors of the stations a screen lists: [request] names the stations, their
 * departures load while [updatesActive] is on (switched on again, it loads them anew).
 */
class DepartureResolver @Inject constructor(private val departures: DepartureRepository) {
    private val active = BehaviorSubject.createDefault(false)
    private val monitors = MutableStateFlow<Map<String, StationMonitor>>(emptyMap())

    init {
        active.distinctUntilChanged().filter { it }.subscribe { load(monitors.value.keys) }
    }

    fun updatesActive(): BehaviorSubject<Boolean> = active

    fun monitors(): StateFlow<Map<String, StationMonitor>> = monitors

    /** Monitors exactly [stationIds] from now on; their departures load at once while updates are on. */
    fun request(stationIds: List<String>) {
        monitors.value = stationIds.associateWith { id ->
            monitors.value[id] ?: StationMonitor(id, departures.getDepartureResult(id, false, true))
        }
        if (active.value == true) load(stationIds)
    }

    private fun load(stationIds: Collection<String>) {
        if (stationIds.isNotEmpty()) departures.loadDepartures(stationIds, false)
    }

    /** The departures of one station. */
    class StationMonitor(val stationId: String, private val result: app.departures2.DepartureResult) {
        @Suppress("UNCHECKED_CAST")
        fun departures(): Flow<LoadedResource<List<DepartureItemModel>>> =
            result.departures as Flow<LoadedResource<List<DepartureItemModel>>>
    }
}
