/*
 * Keeps one value in a DataStore and decides on each read whether that copy is fresh enough or
 * must be loaded again through the subclass's fetchValue. Reads go through getOrFetch: a forced or
 * stale read calls awaitOrLoad, which either joins a load already running as a waiter or starts a
 * new one under the single-permit semaphore. loadFromServer writes the store, updates the state
 * and hands its result to every waiter. The refresh flow merges that state with the stored value
 * for observers, and scheduleSync and rescheduleSync keep one timer for the earliest pending
 * deadline, which triggers a refresh.
 */
package app.cache

import app.coroutine.Action
import logging.Logger
import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlin.coroutines.Continuation
import kotlin.math.max

abstract class CachedRepository<T : Any>(
    val externalScope: Action,
    private val expiry: Duration?,
    val store: DataStore<T?>,
) : RefreshableView {
    /**
     * Null means never loaded or invalidated, and isStale then reports stale whatever the expiry;
     * only a successful load sets it.
     */
    private var lastUpdated: Instant? = null

    // Suppresses emissions of the refresh flow while a load result is being applied.
    private val isLoading = MutableStateFlow(false)
    /**
     * Carries the loading flag and the last error; in the refresh flow its value part is replaced
     * by the stored value.
     */
    private val state = MutableStateFlow(LoadedResource<Any>())
    /**
     * Held by each server load and by store clearing; getOrFetch takes and releases it only to
     * wait until such work ends.
     */
    val mutex = Semaphore(1)
    /**
     * Non-null while a load is in flight; it is cleared under the object's lock, the same lock
     * that guards the waiter list.
     */
    private var fetchJob: Deferred<Any>? = null

    class ScheduledSync(private val key: String, private val deadline: Instant, val waitTask: Deferred<*>)

    /**
     * At most one timer is pending, because rescheduleSync cancels the previous one before arming
     * a new one.
     */
    private var scheduledSync: ScheduledSync? = null
    /**
     * A key scheduled twice keeps only the deadline from the later call.
     */
    private var syncSchedule: Map<String, Instant> = emptyMap()
    /**
     * Callers suspended on the running load; loadFromServer resumes all of them with its own
     * result, success or failure.
     */
    private var waiters = listOf<Continuation<Any>>()

    abstract val tag: String
    val logger get() = Logger.tag(tag)

    /**
     * While isLoading is true the combined value maps to null and is dropped, so observers never
     * see a half-applied result. WhileSubscribed(5000) keeps the upstream alive for five seconds
     * after the last collector leaves.
     */
    private val refreshFlow = (combine(
        state,
        (store.observe())
    ) { a, b -> a.copy(b, a.isLoading, a.error) }).combine(isLoading) { state, isLoading ->
        if (isLoading) null
        else state
    }.filterNotNull().onEach {
        // Each settled emission triggers a background resolveValue(false), which loads only if the
        // cache is stale.
        // A failed load is not asked again from here (that looped without pause): the next refresh asks.
        if (it.error == null) setRefreshing(false)
    }.stateIn(
        externalScope,
        SharingStarted.WhileSubscribed(5000),
        LoadedResource()
    )

    override fun getRefreshFlow(): StateFlow<LoadedResource<Any>> { return refreshFlow }

    override fun setRefreshing(refreshing: Boolean) {
        // A refresh makes the next read load, also one that comes before the load below has begun.
        if (refreshing) lastUpdated = null
        // The load runs detached, and runCatching swallows its failure; observers see it through
        // the state's error instead.
        externalScope.launch(Dispatchers.Default) {
            runCatching { resolveValue(refreshing) }
        }
    }

    abstract suspend fun fetchValue(): Any

    /**
     * Drops every scheduled sync and its timer, then reloads; with force true the stored value is
     * cleared first.
     */
    fun forceRefresh(force: Boolean) {
        cancelFetchJob()
        syncSchedule = emptyMap()
        rescheduleSync()
        startFetch(true, force)
    }

    fun cancelFetchJob() {
        fetchJob?.cancel()
        synchronized(this) { fetchJob = null }
    }

    /**
     * With the identity finder the result is the loaded or cached value itself; requireNotNull
     * throws only when a finder returns null.
     */
    suspend fun resolveValue(force: Boolean) = requireNotNull(getOrFetch(force, { it }))
    fun fetchAsSingle(force: Boolean, findValue: (Any) -> Any?) = rxSingle {
        requireNotNull(getOrFetch(force, findValue))
    }

    /**
     * fetchAsSingle for RxJava 2 callers, typed by the cached value: a fresh cached value is used
     * only when fromCache is set.
     */
    @Suppress("UNCHECKED_CAST")
    fun <R> selectData(fromCache: Boolean, select: (T) -> R?): io.reactivex.Single<R> =
        kotlinx.coroutines.rx2.rxSingle { requireNotNull(getOrFetch(!fromCache) { select(it as T) }) } as io.reactivex.Single<R>

    /**
     * Example: expiry is ten minutes, the last load was four minutes ago and findValue finds the
     * item, so it is returned with no network call. If findValue returns null, a load runs and
     * findValue is applied to its result.
     */
    suspend fun getOrFetch(force: Boolean, findValue: (Any) -> Any?): Any? {
        logger.d("Fetch requested force $force")
        if (force) return findValue(awaitOrLoad())

        logger.d("Wait for fetches to finish")
        // Taking and releasing the permit waits for any load or store clear in progress, so the
        // staleness check and store read below see its outcome.
        mutex.acquire();
        mutex.release()

        if (!isStale()) {
            (store.observe().first() ?: run {
                logger.d("Nothing cached yet"); null
            })?.let { value ->
                findValue(value)?.let {
                    return it
                } ?: run {
                    logger.d("Value not found in Cached, Fetching from Server..."); null
                }
            }
        }
        return findValue(awaitOrLoad())
    }

    fun startFetch(refetch: Boolean = false, clear: Boolean = false) {
        lastUpdated = null
        externalScope.launch(Dispatchers.Default) {
            runCatching {
                // Clearing under the permit keeps it from interleaving with a load that writes the
                // store.
                if (clear) mutex.withPermit {
                    store.updateData { null }
                }
                if (refetch) resolveValue(true)
            }
        }
    }

    fun isStale(): Boolean {
        val lastFetchedAt = lastUpdated ?: run {
            logger.d("Stale (never updated)"); return true
        }
        expiry ?: run {
            logger.d("UptoDate (expires in: never)"); return false
        }
        // Example: expiry ten minutes, fetched four minutes ago, so willExpireIn is six minutes
        // and the value is fresh; at exactly ten minutes it is zero and counts as stale.
        val willExpireIn = Duration.between(Instant.now(), lastFetchedAt + expiry)
        return if (willExpireIn > Duration.ZERO) run {
            logger.d("UptoDate (expires in: $willExpireIn)"); false
        } else {
            logger.d("Stale (expired)"); true
        }
    }

    suspend fun awaitOrLoad(): Any {
        return withContext(Dispatchers.Default) {
            if (fetchJob != null) {
                logger.d("Waiting for Fetch to finish...")
                val retry = Any()
                // Registering under the lock closes the race with loadFromServer clearing
                // fetchJob: if the load finished in between, the retry sentinel resumes at once
                // and a fresh load starts instead.
                suspendCancellableCoroutine<Any> { cont ->
                    val added = synchronized(this@CachedRepository) {
                        (fetchJob != null).also { if (it) waiters += cont }
                    }
                    if (!added) cont.resumeWith(Result.success(retry))
                }.takeIf { it !== retry } ?: fetchWithPermit()
            } else {
                fetchWithPermit()
            }
        }
    }

    private suspend fun fetchWithPermit(): Any {
        mutex.withPermit {
            return withContext(Dispatchers.Default) {
                loadFromServer()
            }
        }
    }

    private suspend fun CoroutineScope.loadFromServer(): Any {
        logger.d("Loading from Server...")
        state.update { it.copy(it.value, true, it.error) }

        // Keeping the fetch as a Deferred lets cancelFetchJob cancel it from outside; the await
        // then fails and that failure is recorded like any other.
        val job = async {
            fetchValue()
        }
        fetchJob = job

        val result = runCatching {
            job.await().also { value -> store.updateData { value as T } }
        }
        synchronized(this@CachedRepository) { fetchJob = null }

        try {
            // isLoading is raised before the state update and lowered only after the waiters
            // resume, so the refresh flow skips the intermediate state and emits once with the
            // final result.
            isLoading.value = true
            state.update { currentState ->
                result.fold(
                    onSuccess = {
                        lastUpdated = Instant.now(); logger.d("Loading from Server - Success")
                        currentState.copy(currentState.value, false, null)
                    },
                    onFailure = { error ->
                        logger.e(error, "Loading from Server - Error")
                        currentState.copy(currentState.value, false, error)
                    }
                )
            }
        } finally {
            // Taking the list and emptying it in one locked step resumes each waiter once.
            val waiting = synchronized(this@CachedRepository) { waiters.also { waiters = emptyList() } }
            waiting.forEach { it.resumeWith(result) }
            isLoading.value = false
        }
        // After the waiters get the same outcome, a failure is rethrown to this caller.
        return result.getOrThrow()
    }

    fun rescheduleSync() {
        // Past deadlines are dropped so an expired entry never fires.
        syncSchedule = syncSchedule.filterValues { !it.isBefore(Instant.now()) }

        scheduledSync?.waitTask?.cancel()
        scheduledSync = null

        val nextSync = syncSchedule.minByOrNull { it.value } ?: run {
            logger.d("No Sync scheduled"); return
        }
        scheduledSync = ScheduledSync(
            nextSync.key,
            nextSync.value,
            externalScope.async(Dispatchers.Default) {
                // Example: deadlines a in 30 s and b in 10 s, so b is picked, waits 10 000 ms, is
                // removed and triggers a refresh, and rescheduling then arms the timer for a.
                delay(max(0, ChronoUnit.MILLIS.between(Instant.now(), nextSync.value)))
                ensureActive()
                scheduledSync = null
                syncSchedule -= nextSync.key
                logger.d("Executing scheduled sync for key ${nextSync.key}")
                setRefreshing(true)
                rescheduleSync()
            })
    }

    fun scheduleSync(deadline: Instant, key: String) {
        // A deadline already in the past is ignored rather than run at once.
        if (deadline.isBefore(Instant.now())) return
        logger.d("Scheduling Sync at $deadline for key $key")

        syncSchedule += key to deadline
        rescheduleSync()
    }
}
