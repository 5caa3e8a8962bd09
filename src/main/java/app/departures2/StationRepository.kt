/*
 * Keeps one observable departure state per station id, fetches it from the transport API on demand
 * and exposes a time-filtered view of it. Callers first obtain an entry through
 * getDepartureResult, since loadDepartures only refreshes ids already in the map. Each fetch runs
 * on the IO dispatcher, then applies its result on the main dispatcher under the same lock as the
 * map. A shared clock flow, bumped every five seconds, drives each entry's filtering of departed
 * trips.
 */
package app.departures2

import app.api.TransportApi
import app.cache.LoadedResource
import app.coroutine.Action
import app.stations.DepartureItemModel
import app.stations.DepartureItemModelsKt.toDepartureItemModel
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class StationRepository(
    private val monitorService: TransportApi,
    private val scope: Action
) : DepartureRepository {

    /**
     * Keyed by station id; read and written only inside synchronized(this).
     */
    private val stations = mutableMapOf<String, StationEntry>()
    /**
     * Passed to every entry as its filterState, so one tick re-filters all stations.
     */
    private val refreshState = MutableStateFlow(Instant.now())

    init {
        scope.launch {
            // Ticking clock for UI filters
            while (isActive) {
                refreshState.update { Instant.now() }
                delay(5.seconds)
            }
        }
    }

    override fun getDepartureResult(
        id: String,
        hideDepartedTrips: Boolean,
        disambiguate: Boolean
    ): DepartureResult = synchronized(this) {
        // The lambda receives the key, so the entry's title is the id itself; an existing entry is
        // returned unchanged.
        stations.computeIfAbsent(id) { createEntry(id, it) }
    }

    override fun loadDepartures(stationIDs: Iterable<String>, force: Boolean) {
        // Choosing targets and setting their loading flag happen under one lock, so two
        // overlapping calls cannot both launch a fetch for the same station.
        val targets = synchronized(this) {
            // Ids without an entry are dropped. An entry is picked only if it is not loading and
            // is forced, never updated, or last updated over a minute ago: updated 30 seconds ago
            // and unforced it is skipped, 90 seconds ago it is refreshed. A loading entry is
            // skipped even when forced.
            stationIDs.mapNotNull { stations[it] }
                .filter { entry ->
                    !entry.mutableDepartures.value.isLoading &&
                            (force || entry.lastUpdated == null || entry.lastUpdated!!.isBefore(Instant.now().minus(1, ChronoUnit.MINUTES)))
                }
                .onEach { it.mutableDepartures.update { state -> state.copy(state.value, true, state.error) } }
                .map { it.title }
        }

        if (targets.isEmpty()) return

        // Each station gets its own request, so one failure only marks that station.
        targets.forEach { id ->
            scope.launch(Dispatchers.IO) { fetchStation(id) }
        }
    }

    private suspend fun fetchStation(stationId: String) {
        // Any exception from the request is captured here and becomes the entry's error state
        // below.
        val result = runCatching {
            monitorService.getDepartures(stationId, "")
        }

        withContext(Dispatchers.Main) {
            synchronized(this@StationRepository) {
                // A response can carry lines for several stations; every known station among them
                // is refreshed, not only the requested one.
                result.onSuccess { monitor ->
                    val requestedFound = monitor.data.map { it.station }.contains(stationId)

                    monitor.data.forEach { line ->
                        val entry = stations[line.station]
                        if (entry != null) {
                            // This timestamp lets loadDepartures skip the station for the next
                            // minute.
                            entry.lastUpdated = Instant.now()
                            entry.mutableDepartures.update {
                                // Duplicates by departure id are removed before mapping, and each
                                // item gets the station title.
                                it.copy(
                                    line.departures.distinctBy { d -> d.toDepartureId() }.map { d -> toDepartureItemModel(d, entry.title) },
                                    false,
                                    null
                                )
                            }
                        }
                    }

                    // With no line for the requested station, only the loading flag is cleared;
                    // old departures and lastUpdated stay, so the next unforced load tries again.
                    if (!requestedFound) {
                        stations[stationId]?.let { entry ->
                            entry.mutableDepartures.update {
                                it.copy(
                                    it.value, false,
                                    null
                                )
                            }
                        }
                    }
                }.onFailure { error ->
                    stations[stationId]?.let { entry ->
                        entry.mutableDepartures.update {
                            // Old departures are kept beside the error, and clearing the loading
                            // flag keeps later loads from being blocked.
                            it.copy(
                                it.value, false,
                                error
                            )
                        }
                    }
                }
            }
        }
    }

    private fun createEntry(id: String, title: String): StationEntry {
        val mutable = MutableStateFlow(LoadedResource<List<DepartureItemModel>>(null, false, null))
        // The entry starts empty with no timestamp, so its first loadDepartures call always
        // fetches.
        return StationEntry(id, null, refreshState, mutableDepartures = mutable, scope)
    }

    class StationEntry(
        private val stationId: String,
        var lastUpdated: Instant?,
        val filterState: MutableStateFlow<Instant>,
        val mutableDepartures: MutableStateFlow<LoadedResource<List<DepartureItemModel>>>,
        scope: CoroutineScope
    ) : DepartureResult {

        override fun getTitle(): String = stationId

        override fun getArrivals(): StateFlow<LoadedResource<List<DepartureItemModel>>> = mutableDepartures.asStateFlow()

        /**
         * Recomputed whenever the departures change or the clock ticks, keeping only departures
         * upcoming at that instant; started eagerly, so it stays current without subscribers and
         * begins as an empty, non-loading resource.
         */
        private val departures: StateFlow<LoadedResource<List<DepartureItemModel>>> =
            combine(arrivals, filterState) { res, instant ->
                res.mapValue { departures ->
                    (departures as List<DepartureItemModel>).filter { it.departure.isUpcomingAt(instant) }
                } as LoadedResource<List<DepartureItemModel>>
            }.stateIn(
                scope = scope,
                started = SharingStarted.Eagerly,
                initialValue = LoadedResource(null, false, null)
            )

        override fun getDepartures(): StateFlow<LoadedResource<List<DepartureItemModel>>> = departures
    }
}
