package app.tickets.repo

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.rx2.asObservable
import action.ButtonModel
import at.mobility.tickets.model.Ticket
import at.mobility.tickets.model.Tickets
import app.events.RxBus
import app.cache.CachedRepository
import app.cache.LoadedResource
import app.coroutine.Action
import java.io.IOException
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import io.reactivex.Observable
import io.reactivex.Single
import app.photo.CacheLocation
import app.rating.RatingEventListener
import app.model2.Reservation
import service.TicketService
import app.session.SessionRepository
import storage.CacheStore

class TicketsRepository(externalScope: Action,
                        store: CacheStore,
                        private val ticketService: TicketService,
                        private val fileDownloader: RatingEventListener,
                        userSessionManager: SessionRepository,
                        rxBus: RxBus) : CachedRepository<Tickets>(externalScope, Duration.ofMinutes(1), store), TicketsApi {

    override val tag: String = "TicketsRepo"

    init {
        externalScope.launch {
            launch { RxEventCollector(rxBus).run() }
            // Session changes are collected on the IO dispatcher; each emitted session invalidates
            // the cache with true.
            launch(Dispatchers.IO) { SessionCollector(userSessionManager).run() }
        }
    }

    override suspend fun fetchTickets(): Tickets {
        val tickets= ticketService.getTickets()
        val nearestRefresh = nearestRefresh(tickets)
        // The earliest future expiry counts; when no
        // ticket has one, no sync is scheduled.
        if(nearestRefresh != null)
            scheduleSync(nearestRefresh.toInstant(), "refresh_after_expiry")

        // Resources are fetched only for active tickets, one after another, before the tickets are
        // returned, so each download adds to the fetch time.
        tickets.activeTickets.forEach {
            it.resources?.let { resources ->
                resources.fileUrl?.let { fileDownloader.handleResult(CacheLocation.FileCacheLocation(it)) }
                resources.jsonUrl?.let { fileDownloader.handleResult(CacheLocation.JsonCacheLocation(it, null)) }
            }
        }
        // The files are in the cache: its daily clean-up (kept once scheduled) removes those of expired tickets.
        fileDownloader.onCompleted()
        return tickets
    }

    override suspend fun fetchValue(): Any = fetchTickets()

    private fun nearestRefresh(tickets: Tickets): OffsetDateTime? {
        val now = OffsetDateTime.now()
        return tickets.tickets.asSequence()
                .mapNotNull { it.validUntil }
                .filter { it.isAfter(now) }.minOrNull()
    }

    /**
     * The state refresh runs after the single-ticket fetch, and the fetched ticket is still
     * returned even though the cache is refreshed.
     */
    suspend fun reloadTicket(ticketId: String) = externalScope.run {
        val ticket = ticketService.getTicket(ticketId)
        refreshState()
        ticket
    }

    @Throws(IOException::class)
    override suspend fun reserve(button: ButtonModel): Reservation
            = button.resolve().apply { pending = true }.let { ticketService.reserve(it) }.also { forceRefresh(true) }

    override suspend fun removeTicket(ticketId: String) {
        // The reload follows the removal, so a failed removal leaves the cached tickets untouched.
        ticketService.removeTicket(ticketId)
        forceRefresh(true)
    }

    fun observeTickets(fromCache: Boolean): Observable<List<Ticket>> = getRefreshFlow()
            .let { TicketsFlow(it) }
            .asObservable()
            .doOnSubscribe { setRefreshing(!fromCache) }
            .distinctUntilChanged()

    /** The tickets' resource as a flow (loading and error with the cached tickets); collecting it refreshes them. */
    @Suppress("UNCHECKED_CAST")
    fun observeTickets(): Flow<LoadedResource<Tickets>> =
            kotlinx.coroutines.flow.flow {
                setRefreshing(true)
                emitAll(getRefreshFlow() as Flow<LoadedResource<Tickets>>)
            }

    fun getTicketById(isFromCache:Boolean, id: String): Single<Ticket?>
          = selectData(isFromCache) { it.tickets.find { it.id == id } }

    fun refreshState() = setRefreshing(true)

    private class TicketsFlow constructor(
            private val upstream: Flow<Any?>): Flow<List<Ticket>>{

        override suspend fun collect(collector: FlowCollector<List<Ticket>>) {
            upstream.collect(TicketsCollector(collector))
        }
    }

    private class TicketsCollector constructor(
            private val downstream: FlowCollector<List<Ticket>>): FlowCollector<Any?>{

        override suspend fun emit(value: Any?) {
            // A resource with no data yet yields an empty list rather than null, so observers
            // always get a list.
            val tickets = ((value as LoadedResource<*>).value as Tickets?)?.tickets ?: emptyList()
            downstream.emit(tickets)
        }

    }

    private inner class SessionCollector constructor(
            private val userSessionManager: SessionRepository
    ){
        suspend fun run(){
            userSessionManager.getActiveSessionFlow()
                    .collect(LoginCollector())
        }
    }

    private inner class LoginCollector : FlowCollector<String>{
        override suspend fun emit(value: String) {
            // Any session value, whatever its content, invalidates the cache.
            startFetch(true)
        }
    }

    private inner class RxEventCollector constructor(
            private val rxBus: RxBus
    ){


        suspend fun run(){

            MappedFlow(rxBus.events().asSharedFlow())
                    .collect(LoadingResetCollector())
        }
    }

    // Forwards no value downstream; only the upstream's completion reaches the collector.
    private class MappedCollector constructor(
            private val downstream: FlowCollector<Any?>
    ) : FlowCollector<Any?>{
        override suspend fun emit(value: Any?) {

        }
    }

    private class MappedFlow constructor(
            private val upstream: Flow<Any?>
    ) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            (upstream).collect(MappedCollector(collector))
        }
    }

    private inner class LoadingResetCollector : FlowCollector<Any?>{
        override suspend fun emit(value: Any?) {
            startFetch(false)
        }
    }

    /** Whether a reload runs; setting it true reloads from the server, false from the cache if fresh. */
    var isRefreshing: Boolean
        @JvmName("isRefreshingNow")
        get() = getRefreshFlow().value.isLoading
        @JvmName("refresh")
        set(value) = setRefreshing(value)

    /** [reserve] under the name the reservation middleware calls it by: the reservation made, under its ticket's location. */
    suspend fun reserveTicket(button: ButtonModel) = ReservationResult(reserve(button))

    /** Cancels the reservation [reservationId]: its ticket is removed. */
    suspend fun cancelReservation(reservationId: String) = removeTicket(reservationId)

    /** A made reservation: [reservation]'s id is where its ticket stands, its details the reservation. */
    class ReservationResult(made: Reservation) {
        val reservation = Made(made.location, made)

        class Made(val id: String, val details: Reservation?)
    }

    /**
     * The ticket [select] finds among the user's tickets, as an RxJava 3 Single (the success screen's); with
     * [refetchIfData] the tickets are loaded from the server even while the cached ones are fresh. No ticket found
     * is the Single's error.
     */
    @Suppress("UNCHECKED_CAST")
    fun <R : Any> getTicket(refetchIfData: Boolean, select: (Tickets) -> R?): io.reactivex.rxjava3.core.Single<R> =
        kotlinx.coroutines.rx3.rxSingle { requireNotNull(getOrFetch(refetchIfData) { select(it as Tickets) }) as R }
}
