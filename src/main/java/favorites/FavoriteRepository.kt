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
import store.Store

class FavoriteRepository(
    private val store: Store,
    private val favoriteService: FavoriteApi,
    val jsonUtil: JsonUtil,
    applicationScope: Action,
    semaphore: Semaphore,
) : FavoriteStore {

    /**
     * The gate wraps both the observed favorites and each add or remove request.
     */
    private val requestGate = RequestGate(semaphore, applicationScope)

    /**
     * Started eagerly so the map is kept current from construction; readers see an empty map until
     * the store first emits.
     */
    private val favorites = requestGate
        .syncStream(store.observe().map { it?.connections.orEmpty() })
        .stateIn(
            applicationScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyMap()
        )

    override suspend fun removeFavorite(favorite: Favorite<Connection>) {
        // A missing favorite id aborts as cancellation rather than an ordinary failure, so nothing
        // is deleted and the store is left unchanged.
        val lineName = favorite.info.favoriteId ?: throw CancellationException("No favoriteID for Connection")

        // Runs through the gate for this favorite, so the request and its store update happen
        // under the shared semaphore.
        requestGate.withSync(favorite) {
            runCatching { favoriteService.deleteFavorite(lineName) }
                .recoverCatching { handleRemoveFailure(it) }
                .onSuccess {
                    // The store changes only after the delete succeeds or the failure handler
                    // recovers; a rethrown error leaves the favorite in place.
                    store.update { it?.removeConnection(favorite.value.id) }
                }
        }
    }

    override suspend fun addFavorite(favorite: Favorite<Connection>) {
        requestGate.withSync(favorite) {
            // Only the created favorite is kept from the response; it is what gets added to the
            // store.
            runCatching {
                favoriteService
                    .createConnectionFavorite(
                        FavoriteConnectionRequest(
                            FavoriteConnectionRequest.Route(
                                favorite.value.origin?.id,
                                favorite.value.destination?.id
                            )
                        )
                    )
                    .data.connection.favorite
            }
                .recoverCatching { error ->
                    // the failure handler may still yield a favorite id to apply
                    handleAddFailure(error, jsonUtil) { name ->
                        favorite.copy(info = favorite.info.copy(favoriteId = name))
                    }
                }
                .onSuccess { fav ->
                    store.update { it?.addFavorite(fav) }
                }
        }
    }

    override fun observeFavorites() = favorites
}
