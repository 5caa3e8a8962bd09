/*
 * Keeps an app-wide view of the favorite lines held in a DataStore and sends line favorite creates
 * and deletes to a remote API. The store's snapshots and every write both go through one
 * RequestGate. A write updates the store only after the remote call, or its recovery step,
 * succeeds. The stored snapshot therefore stays in step with the server.
 */
package favorites

import favorites.data.api.FavoriteLineRequest
import favorites.data.api.LineID
import app.coroutine.Action
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Semaphore
import app.model.Favorite
import app.model.FavoriteInfo
import app.model.Line
import androidx.datastore.core.DataStore
import app.cache.observe
import app.favorites2.StoredFavorites
import app.ticketing.JsonUtil
import java.util.concurrent.CancellationException

class FavoriteRepositoryImpl(
    private val store: DataStore<StoredFavorites?>,
    private val favoriteService: FavoriteApi,
    val jsonUtil: JsonUtil,
    semaphore: Semaphore,
    applicationScope: Action,
) : FavoriteSync {
    private val syncer =
        RequestGate(
            semaphore,
            applicationScope,
        )
    /**
     * A null snapshot becomes an empty map. With Eagerly, collection starts at construction in
     * applicationScope, so readers see an empty map until the first snapshot arrives.
     */
    private val favorites =
        store
            .observe()
            .let {
                syncer
                    .syncStream(flow {
                        it.collect { previous -> // a missing snapshot counts as no lines
                            emit(previous?.lines ?: emptyMap<Any?, Any?>())
                        }
                    })
            }.stateIn(
                applicationScope,
                SharingStarted.Eagerly,
                emptyMap<String, Line>(),
            )

    override fun observeSyncState(): StateFlow<Map<String, Line>> = favorites as StateFlow<Map<String, Line>>

    override suspend fun syncFavorite(favorite: Favorite<*>) {
        // A value that is not a Line fails this cast before any network call. The favorite is
        // rebuilt keyed by LineID, and its info is kept.
        val lineFavorite =
            Favorite(LineID((favorite.value as Line).lineId), favorite.info)
        syncer.withSync(lineFavorite) {
            val stored =
                runCatching {
                    favoriteService
                        .createLineFavorite(
                            FavoriteLineRequest(lineFavorite.value.rawValue),
                        ).data.toLineModel()
                }.recoverCatching {
                    // When the create call fails, the error goes to handleFavoriteConflict. Its
                    // lambda can supply a copy whose FavoriteInfo takes the given String and
                    // false/null for the other fields.
                    FavoriteConflictKt.handleFavoriteConflict(it, jsonUtil) { lineFavorite.copy(lineFavorite.value, FavoriteInfo(it as String, false, null, null)) }
                }
            if (stored.isSuccess) {
                // Only a successful result reaches the store. A null snapshot stays null rather
                // than being created.
                store.updateData {
                    it?.withLine(
                        stored.getOrThrow() as Favorite<*>,
                    )
                }
            }
            // The failure is rethrown, so the caller reports the change as failed.
            stored.getOrThrow()
        }
    }

    override suspend fun revertFavorite(favorite: Favorite<*>) {
        val lineFavorite =
            Favorite(LineID((favorite.value as Line).lineId), favorite.info)
        // This check runs before the gate, so a favorite without an id never reaches withSync or
        // the service.
        val favoriteId = favorite.info.favoriteId ?: throw CancellationException("No favoriteID for Line")
        syncer.withSync(lineFavorite) {
            val result =
                runCatching { favoriteService.deleteFavorite(favoriteId) }
                    .recoverCatching { FavoriteConflictKt.rethrowUnlessConflict(it) }
            if (result.isSuccess) {
                // A null snapshot stays null; removal is keyed by the line id it is stored under.
                store.updateData { it?.removeLine(lineFavorite.value.rawValue) }
            }
            result.getOrThrow()
        }
    }
}
