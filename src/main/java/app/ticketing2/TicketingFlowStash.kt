/*
 * Keeps a local store of stashed ticketing flows in step with a remote service and publishes the
 * result as state flows. Public entry points launch work on the given scope. Stashing writes the
 * store first, while unstashing marks the flow id pending, writes the store, then fetches the flow
 * and passes it to a callback. Both paths end in syncFlows, which runs under a single-permit
 * semaphore and either uploads local changes or, when forced, downloads the remote list and
 * decides which side wins.
 */
package app.ticketing2

import app.cache.DataStoreCache
import app.coroutine.Action
import app.device.util.isNetworkError
import app.device.util.retryWithDelay
import app.flowmanager.FlowManager
import app.logging.Logger
import app.model2.StashInfo
import app.model2.Stashed
import app.product.FlowModel
import app.stashing.FlowRequest
import app.stashing.Internal
import service.TicketingFlowService
import ticketing.TicketingFlowSource
import app.tickets.repo.TicketsRepository
import at.mobility.ticketing_flow.datasource.StoredStashedFlows
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlin.time.Duration.Companion.seconds

internal class TicketingFlowStash(
    private val ticketingFlowService: TicketingFlowService,
    private val ticketingFlowRepo: TicketingFlowSource,
    private val ticketsRepository: TicketsRepository,
    private val flowManager: FlowManager,
    private val store: DataStoreCache<StoredStashedFlows>,
    private val coroutineScope: Action,
) : Internal {
    override val stashedFlowsState =
        MutableStateFlow<StashInfo?>(null)

    /**
     * Ids of flows being unstashed; each is added when unstashFlow starts and removed once the
     * flow fetch ends or a non-network error is rethrown.
     */
    private val pendingIds =
        MutableStateFlow(setOf<String>())

    private fun removePendingId(fcsId: String) {
        pendingIds.update { prev -> prev - fcsId }
    }

    /**
     * Null until stash info exists; for example, pending {"a"} with stashed flows a and b gives
     * isActivating = true.
     */
    override val flowsState = combine(stashedFlowsState, pendingIds) { flows, pendingList ->
        flows?.toBanner(isActivating = flows.stashedFlows.any { it.flowId in pendingList })
    }.stateIn(scope = coroutineScope, started = SharingStarted.WhileSubscribed(), initialValue = null)
    private val hasPendingState = pendingIds.map { it.isNotEmpty() }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false,
    )

    /**
     * One permit, so only one sync at a time reads, compares and rewrites the store and no result
     * overwrites another mid-way.
     */
    private val mutex = Semaphore(1)

    /**
     * Forces a remote download; on failure the error is only logged and the previous state stays.
     */
    override fun refresh() {
        coroutineScope.launch {
            try {
                val stashInfo = reloadFlows()
                stashedFlowsState.value = stashInfo
            } catch (
                @Suppress("SwallowedException") t: Throwable,
            ) {
                Logger.report("Could not refresh stashed flows", t)
            }
        }
    }

    override fun unstash(id: String) {
        coroutineScope.launch {
            try {
                unstashFlow(id) { flowManager.onRemoved(it) }
            } finally {
                ticketsRepository.refreshState()
            }
        }
    }

    override fun stash(stashed: Stashed) {
        coroutineScope.launch {
            // stashFlow catches its own errors, so refreshState runs after every stash attempt.
            stashFlow(stashed)
            ticketsRepository.refreshState()
        }
    }

    override suspend fun stashActiveFlow() {
        // stash launches a new coroutine, so this returns before the active flow is written.
        reloadFlows().findActiveFlow()?.let { activeFlow ->
            stash(activeFlow)
        }
    }

    override fun removeStashed(flowId: String?) {
        coroutineScope.launch {
            store.mapFirst { it.removeStashed(flowId) }
        }
    }

    /**
     * Completes after the flow is passed to onAdded and tickets are refreshed; any error thrown by
     * unstashFlow fails it.
     */
    override fun observe(data: FlowRequest): Completable = rxCompletable {
        unstashFlow(data.flowId) { flowManager.onAdded(it) }
        ticketsRepository.refreshState()
    }

    private suspend fun reloadFlows(): StashInfo = syncFlows(true)

    private suspend fun unstashFlow(
        flowId: String,
        withStashedFlow: (FlowModel) -> Unit,
    ) {
        // Marked before the first suspension so the banner shows activating at once.
        pendingIds.update { set -> set + flowId }
        val stashInfo = try {
            store.mapFirst { current ->
                current.withStashedFlowId(flowId)
            }
            // Not forced: uploads only if the store reports changes.
            syncFlows()
        } catch (e: Throwable) {
            // On a network error the local write is kept and the stored data is used, so
            // unstashing still proceeds offline.
            if (!e.isNetworkError()) {
                removePendingId(fcsId = flowId)
                Logger.error(e, "Could not unstash flow with id=$flowId")
                throw e
            } else {
                store.getData().awaitFirst().build()
            }
        }
        stashedFlowsState.update { stashInfo }
        val stashedFlow = try {
            ticketingFlowRepo.fetchFlow(fcsId = flowId, useCache = true).getOrThrow()
        } catch (e: Throwable) {
            removePendingId(fcsId = flowId)
            throw e
        }
        removePendingId(fcsId = flowId)
        // A null result from fetchFlow skips the callback.
        if (stashedFlow != null) withStashedFlow(stashedFlow)
    }

    private suspend fun stashFlow(stash: Stashed) {
        try {
            val result = store.mapFirst { it.withStashedFlow(stash) }
            // State is published before syncing, so the stash shows even if the upload then fails;
            // network errors stay silent.
            stashedFlowsState.update { result.build() }
            syncFlows()
        } catch (e: Throwable) {
            if (!e.isNetworkError()) {
                Logger.error(e, "Could not stash the flow with id=${stash.flowId}")
            }
        }
    }

    private suspend fun syncFlows(force: Boolean = false): StashInfo {
        mutex.withPermit {
            val dataStore = store.getData().awaitFirst().build()
            // Unforced sync with nothing changed returns the stored info without any remote call.
            if (!dataStore.hasChanges && !force) return dataStore

            val res = if (force) {
                val nonCached = try {
                    retryWithDelay(3, 2.seconds) {
                        ticketingFlowService.fetchFlows()
                    }
                } catch (e: Throwable) {
                    // Without network the local state is compared against itself
                    if (!e.isNetworkError()) throw e
                    dataStore
                }

                // Remote wins when it lacks any local flow or has more; local {a,b} vs remote {a},
                // or local {a} vs remote {a,c}, both count.
                val nonCachedChanges = !nonCached.stashedFlows.containsAll(dataStore.stashedFlows)
                        || nonCached.stashedFlows.size > dataStore.stashedFlows.size
                val activeFlowChanges = nonCached.activeFlowId != dataStore.activeFlowId

                // If only the active flow id differs, remote wins without local changes, otherwise
                // the local data is uploaded.
                if (nonCachedChanges || (!dataStore.hasChanges && activeFlowChanges)) {
                    store.mapFirst { it.copy(stashed = nonCached) }.build()
                } else if (activeFlowChanges) {
                    val uploaded = ticketingFlowService.upload(dataStore)
                    store.mapFirst { it.copy(stashed = uploaded) }.build()
                } else {
                    dataStore
                }
            } else {
                val uploaded = ticketingFlowService.upload(dataStore)
                store.mapFirst { it.copy(stashed = uploaded) }.build()
            }

            // Every sync that passes the early return publishes its outcome.
            stashedFlowsState.value = res

            return res
        }
    }
}
