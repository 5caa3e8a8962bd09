/*
 * Keeps connection favorites in a DataStore and sends add and remove calls to a remote API. Each
 * change runs inside a RequestGate, and the store is written only after the remote call succeeds
 * or its failure is recovered.
 */
package favorites

import app.coroutine.Action
import app.ticketing.JsonUtil
import app.model.Connection
import app.model.Favorite
import favorites.data.api.FavoriteConnectionRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Semaphore
import androidx.datastore.core.DataStore
import app.cache.observe
import app.favorites2.StoredFavorites
import app.model.FavoriteInfo

class FavoriteRepository(
    private val store: DataStore<StoredFavorites?>,
    private val favoriteService: FavoriteApi,
    val jsonUtil: JsonUtil,
    applicationScope: Action,
    semaphore: Semaphore,
) : FavoriteStore {

    /**
     * One gate built from the shared semaphore and scope serves add, remove and the favorites
     * stream.
     */
    private val requestGate = RequestGate(semaphore, applicationScope)

    /**
     * Started eagerly, so it holds an empty map until the store's first emission passes through
     * the gate.
     */
    private val favorites = requestGate
        .syncStream(store.observe().map { it?.connections.orEmpty() })
        .stateIn(
            applicationScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyMap<Any?, Any?>()
        )

    override suspend fun removeFavorite(favorite: Favorite<*>) {
        // Without a favorite id there is nothing to delete, so this throws before the gate is
        // entered.
        val lineName = favorite.info.favoriteId ?: throw CancellationException("No favoriteID for Connection")

        requestGate.withSync(favorite) {
            // A failure goes to rethrowUnlessConflict; if that returns normally, the local entry
            // is still removed by name.
            runCatching { favoriteService.deleteFavorite(lineName) }
                .recoverCatching { FavoriteConflictKt.rethrowUnlessConflict(it) }
                .onSuccess {
                    // On a null StoredFavorites the safe call keeps the stored value null.
                    store.updateData { it?.removeConnection(favorite.value.name) }
                }
        }
    }

    override suspend fun addFavorite(favorite: Favorite<*>) {
        requestGate.withSync(favorite) {
            runCatching {
                // Both endpoints' externalId values are sent, and the returned connection is
                // converted with toModel.
                favoriteService
                    .createConnectionFavorite(
                        FavoriteConnectionRequest(
                            FavoriteConnectionRequest.FavoriteConnectionData(
                                (favorite.value as Connection).from?.externalId,
                                (favorite.value as Connection).to?.externalId
                            )
                        )
                    )
                    .data.connection.toModel()
            }
                .recoverCatching { error ->
                    // the failure handler may still yield a favorite id to apply
                    FavoriteConflictKt.handleFavoriteConflict(error, jsonUtil) { name ->
                        Favorite(favorite.value as Connection, FavoriteInfo.copyDefault(favorite.info, name as String, false, null, null, 14, null))
                    }
                }
                .onSuccess { fav ->
                    store.updateData { it?.withConnection(fav as Favorite<*>) }
                }
        }
    }

    /**
     * Every caller gets the same shared StateFlow.
     */
    override fun observeFavorites() = favorites
}
