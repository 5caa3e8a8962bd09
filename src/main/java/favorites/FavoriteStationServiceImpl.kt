/*
 * Keeps a map of favorite stations in a DataStore in step with a remote favorites API. Each create
 * or delete request runs inside the RequestGate's withSync. Only a request that succeeds, or that
 * the conflict helpers recover from, writes to the store through a save or delete update action.
 * The store's data is mapped to stations and shared as one StateFlow, so observers see local
 * writes without calling the API again.
 */
package favorites

import androidx.datastore.core.DataStore
import app.coroutine.Action
import app.favorites2.StoredFavorites
import app.model.Favorite
import app.model.FavoriteInfo
import app.model.Station
import app.ticketing.JsonUtil
import favorites.data.api.FavoriteStationRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Semaphore

internal class FavoriteStationServiceImpl(
    private val store: DataStore<StoredFavorites?>,
    private val favoriteService: FavoriteApi,
    val jsonUtil: JsonUtil,
    applicationScope: Action,
    semaphore: Semaphore,
) : FavoriteStationService {

    /**
     * One gate, built from the injected semaphore and application scope, wraps both the write
     * paths and the observed stream.
     */
    private val favoriteGate = RequestGate(semaphore, applicationScope)

    /**
     * With SharingStarted.Lazily, the store is collected only once the first subscriber arrives,
     * and collection then stays active in the application scope. Until the first emission, readers
     * get the empty map.
     */
    private val favorites = favoriteGate
        .syncStream(
            FavoriteFlow(
                store.data
            )
        ).stateIn(
            scope = applicationScope,
            started = SharingStarted.Lazily,
            initialValue = emptyMap<Any?, Any?>()
        )

    /**
     * Exposes the single shared flow, so every caller observes the same collection of the store.
     */
    override fun observeChanges(): StateFlow<Map<String, Station>> = favorites as StateFlow<Map<String, Station>>

    override suspend fun unfavoriteStation(favorite: Favorite<*>) {
        // A favorite without a server id is rejected before any request, and the store is left
        // unchanged. The CancellationException makes toggleFavorite return null instead of a
        // failed change.
        val favoriteId = favorite.info.favoriteId ?: throw CancellationException("No favoriteID for Station")
        // Failures other than a conflict are rethrown from the Result, so the caller sees a
        // failed request as a failed change.
        favoriteGate.withSync(favorite) {
            runCatching {
                favoriteService.deleteFavorite(favoriteId)
            }.recoverCatching {
                FavoriteConflictKt.rethrowUnlessConflict(it)
            }.onSuccess {
                // Runs only after deletion succeeded or a conflict was recovered, so the local
                // removal never happens before the server agrees.
                store.updateData(FavoriteDeleteAction(favorite))
            }.getOrThrow()
        }
    }

    override suspend fun favoriteStation(favorite: Favorite<*>) {
        favoriteGate.withSync(favorite) {
            runCatching {
                // A value that is not a Station fails the cast inside runCatching, so it surfaces
                // as a failed Result rather than escaping before the recovery step.
                val station = favorite.value as Station
                favoriteService.createStationFavorite(
                    FavoriteStationRequest(
                        station.id
                    )
                )
            }.mapCatching {
                // Replaces the request's favorite with the server's copy of the station.
                it.data.station.toDomainModel()
            }.recoverCatching {
                // A conflict may still yield the favorite, carrying the id read from the error
                FavoriteConflictKt.handleFavoriteConflict(it, jsonUtil) { id ->
                    Favorite(favorite.value as Station, FavoriteInfo.copyDefault(favorite.info, id as String, false, null, null, 14, null))
                }
            }.onSuccess {
                // Stores whichever Favorite came out of the success path or the conflict recovery.
                store.updateData(FavoriteSaveAction(it as Favorite<*>))
            }.getOrThrow()
        }
    }

    private class FavoriteFlow(
        private val source: Flow<StoredFavorites?>,
    ) : Flow<Map<String, Station>> {
        override suspend fun collect(collector: FlowCollector<Map<String, Station>>) {
            source.collect(FavoriteFlowCollector(collector))
        }

        private class FavoriteFlowCollector(
            private val collector: FlowCollector<Map<String, Station>>,
        ) : FlowCollector<StoredFavorites?> {
            override suspend fun emit(value: StoredFavorites?) {
                // A null store, or one whose stations map is null, emits an empty map, so
                // observers never receive null.
                collector.emit(value?.stations as Map<String, Station>? ?: emptyMap())
            }
        }
    }

    private class FavoriteDeleteAction(
        private val favorite: Favorite<*>,
    ) : suspend (StoredFavorites?) -> StoredFavorites? {
        override suspend fun invoke(storedFavorites: StoredFavorites?): StoredFavorites? {
            val favoriteStation = favorite.value as Station
            // Removes by station id, the key it is stored under; a null store stays null.
            return storedFavorites?.removeStation(favoriteStation.id)
        }
    }

    private class FavoriteSaveAction(
        private val favorite: Favorite<*>,
    ) : suspend (StoredFavorites?) -> StoredFavorites? {
        override suspend fun invoke(storedFavorites: StoredFavorites?): StoredFavorites? {
            // Adds or replaces this favorite. When nothing has been stored yet, the store stays
            // null and the save is dropped.
            return storedFavorites?.withStation(favorite)
        }
    }
}
