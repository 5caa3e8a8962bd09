/*
 * Gathers three favorite sources behind one object that implements FavoriteSync,
 * FavoriteStationService and FavoriteStore, and passes a ten-minute Duration and the store to
 * CachedRepository. All three sources are built over the same store, service, scope and mutex.
 * Each observe call hands out one lazily built StateFlow that is shared by every caller. Each
 * change of the active session forces a refresh. fetchValue merges remote favorites into the
 * stored value.
 */
package favorites

import app.cache.CachedRepository
import app.coroutine.Action
import app.device.util.launchBlock
import app.favorites2.StoredFavorites
import app.model.Favorite
import app.session.SessionRepository
import androidx.datastore.core.DataStore
import app.ticketing.JsonUtil
import java.time.Duration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Dispatchers

internal class FavoriteRepository2(
    private val service: FavoriteApi,
    store: DataStore<StoredFavorites?>,
    applicationScope: Action,
    userSessionManager: SessionRepository,
    jsonUtil: JsonUtil,
) : CachedRepository<StoredFavorites>(applicationScope, Duration.ofMinutes(10), store),
    FavoriteSync,
    FavoriteStationService,
    FavoriteStore {

    override val tag: String get() = "FavoriteRepo"

    /**
     * All three sources share one store, service, scope and mutex instance, so their writes go
     * through the same objects.
     */
    private val historySource =
        FavoriteRepositoryImpl(store, service, jsonUtil, mutex, applicationScope)
    private val syncSource =
        FavoriteStationServiceImpl(store, service, jsonUtil, applicationScope, mutex)
    private val writeSource =
        FavoriteRepository(store, service, jsonUtil, applicationScope, mutex)

    init {
        // Every value from the active-session flow calls forceRefresh(true), including a value
        // delivered on first collection.
        applicationScope.launchBlock(Dispatchers.Main) {
            userSessionManager.getActiveSessionFlow()
                .collect { forceRefresh(true) }
        }
    }

    /**
     * SYNCHRONIZED lazy means concurrent first callers get a single StateFlow and one upstream
     * collection. WhileSubscribed(5_000) keeps the upstream alive for 5 seconds after the last
     * subscriber leaves, and subscribers see an empty map until the source emits.
     */
    private val favoritesFlow =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            writeSource.observeFavorites()
                .onStart { setRefreshing(false) }
                .stateIn(externalScope, SharingStarted.WhileSubscribed(5_000), emptyMap<Any?, Any?>())
        }
    /**
     * Uses the same sharing setup as favoritesFlow, over historySource's sync state.
     */
    private val historyFlow =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            historySource.observeSyncState()
                .onStart { setRefreshing(false) }
                .stateIn(externalScope, SharingStarted.WhileSubscribed(5_000), emptyMap<Any?, Any?>())
        }
    /**
     * Uses the same sharing setup, over syncSource's change stream.
     */
    private val countFlow =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            syncSource.observeChanges()
                .onStart { setRefreshing(false) }
                .stateIn(externalScope, SharingStarted.WhileSubscribed(5_000), emptyMap<Any?, Any?>())
        }

    /**
     * Reading .value builds the shared flow on the first call only.
     */
    override fun observeFavorites() = favoritesFlow.value

    override suspend fun addFavorite(v: Favorite<*>) = writeSource.addFavorite(v)

    override suspend fun removeFavorite(v: Favorite<*>) = writeSource.removeFavorite(v)

    override fun observeSyncState() = historyFlow.value

    override suspend fun syncFavorite(v: Favorite<*>) = historySource.syncFavorite(v)

    override suspend fun revertFavorite(v: Favorite<*>) = historySource.revertFavorite(v)

    override fun observeChanges() = countFlow.value

    override suspend fun favoriteStation(v: Favorite<*>) =
        syncSource.favoriteStation(v)

    override suspend fun unfavoriteStation(v: Favorite<*>) =
        syncSource.unfavoriteStation(v)

    /**
     * Fetches from the service first and then reads a single snapshot of the store. A null
     * snapshot is replaced by createEmpty() before the remote result is applied.
     */
    override suspend fun fetchValue(): StoredFavorites {
        val remote = service.fetchFavorites()
        return (store.data.first() ?: StoredFavorites.Companion.createEmpty()).fromUserFavorites(remote)
    }
}
