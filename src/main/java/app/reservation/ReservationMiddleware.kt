/*
 * Reserves or cancels a ticket when a reservation action is triggered, and schedules a refresh
 * signal for when the current reservation expires. handleAction either asks for confirmation and
 * cancels an unexpired reservation, or reserves the chosen ticket. Both jobs run through
 * launchWithProgress, so further taps are ignored until the job finishes. Results are dispatched
 * to the store and reported as snackbar events posted on the bus. updateReservedUntil keeps the
 * earliest future expiry and passes it to a collector that waits until that time and then emits on
 * events.
 */
package app.reservation

import action.ActionButtonConfiguration
import app.reservation.ReservationButtons as ActionUtils
import action.ReservationAction
import app.device.ActiveRideSource
import app.device.EventSink
import app.device.util.CoroutineScopeWrapper
import app.device.util.EventBus
import app.device.util.launchScoped
import app.reservation.ReservationDialogs as FlowHelpers
import app.flow5.ViewEvent
import app.model2.ActionReservation
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.store.StoreMiddleware
import app.ticketing.DialogState
import app.ticketing.Text
import app.tickets.repo.TicketsRepository
import app.ui.models.stateDelegate
import error.ui.mapError
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import java.time.OffsetDateTime

class ReservationMiddleware(
    private val ticketsDataSource: TicketsRepository
) : StoreMiddleware, EventSink {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the expiry collector or later
     * jobs.
     */
    private val scope = CoroutineScopeWrapper(SupervisorJob() + Dispatchers.Main.immediate)
    private val bus = EventBus.Companion.create()
    /**
     * Read by handleAction to drop taps and by buildButton to pick the button state.
     */
    private var isInProgress: Boolean by stateDelegate(this, false)
    /**
     * One extra slot with DROP_OLDEST means tryEmit never fails, and signals that are not yet
     * collected merge into a single pending one.
     */
    private val events = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Earliest future expiry currently scheduled; it is null when nothing is pending.
     */
    private var reservedUntil: OffsetDateTime? = null
    /**
     * Unlimited capacity means trySend in updateReservedUntil never fails for lack of space.
     */
    private val expiryUpdates = Channel<OffsetDateTime>(Channel.UNLIMITED)

    override var store: StoreMiddleware.Store? = null

    init {
        scope.launchScoped {
            // Waits for the earliest known expiry, then signals a refresh
            expiryUpdates.consumeAsFlow().collectLatest {
                // Whole seconds until expiry; an expiry 90 s ahead gives a delay of 90000 ms, and
                // a past expiry gives a negative delay that returns at once.
                val reservedUntilDelay = it.toEpochSecond() - OffsetDateTime.now().toEpochSecond()
                delay(reservedUntilDelay * 1000)
                // Clearing the value lets updateReservedUntil accept any later expiry again.
                reservedUntil = null
                events.tryEmit(Unit)
            }
        }

    }

    override fun getEvents(): MutableSharedFlow<Unit> {
        return events
    }

    override fun getBus(): EventBus {
        return bus
    }

    override fun handleEvent(event: ActiveRideSource) {
        getBus().post(event)
    }

    fun updateReservedUntil(reservedUntil: OffsetDateTime?) {
        val upcomingReservation = reservedUntil ?: return
        // Null and past expiries are ignored.
        if (upcomingReservation.isBefore(OffsetDateTime.now())) return
        val current = this.reservedUntil
        // A later expiry than the one already scheduled is dropped; an equal one is sent again and
        // restarts the wait.
        if (current != null && upcomingReservation.isAfter(current)) return
        this.reservedUntil = upcomingReservation
        expiryUpdates.trySend(upcomingReservation)
    }

    /**
     * Exceptions from block are only logged, and finally clears the flag even on cancellation.
     */
    private fun launchWithProgress(block: suspend () -> Unit): Job {
        return scope.launch {
            isInProgress = true
            try {
                block()
            } catch (throwable: Throwable) {
                Timber.d(throwable)
            } finally {
                isInProgress = false
            }
        }
    }

    private suspend fun performReservation(reservation: ActionReservation, action: ReservationAction) {
        ticketsDataSource.cancelReservation(reservation.reservationId)
        // The store must already be attached here; the reservation is removed from the dispatched
        // action.
        store!!.dispatch(action.copy(reservation = null))
        reservedUntil = null
    }

    private suspend fun completeReservation(action: ReservationAction) {
        runCatching {
            val result = ticketsDataSource.reserveTicket(action.choice)
            // Missing details throw here, which routes the result to onFailure.
            val reservationText = requireNotNull(result.reservation.details)
            val updated = ActionReservation(
                result.reservation.id, reservationText.text, reservationText.expires
            )
            // The dispatch runs inside runCatching, so a failure here also shows the error
            // snackbar.
            store!!.dispatch(action.copy(reservation = updated))
            updated
        }.onSuccess {
            handleEvent(
                ViewEvent.ShowSnackbar(
                    messageText = Text.ResourceTitle(StringResourceIds.bike_reserved_dialog_label_success),
                    icon = DrawableIds.logged_in
                )
            )
            // Schedules the refresh for the new reservation's expiry.
            updateReservedUntil(it.expiresAt)
        }.onFailure {
            val errorModel = it.mapError()
            handleEvent(
                ViewEvent.ShowSnackbar(
                    messageText = errorModel.messageText ?: Text.ResourceTitle(StringResourceIds.error_unknown_be_issue),
                    icon = DrawableIds.error
                )
            )
        }
    }

    override fun handleAction(action: ReservationAction) {
        if (isInProgress) return
        // A reservation that has already expired counts as none, so the reserve path is taken.
        val r = action.reservation?.takeIf { it.expiresAt > OffsetDateTime.now() }
        if (r != null) {
            FlowHelpers.showDialog(
                ui = this,
                title = Text.ResourceTitle(StringResourceIds.cancel_reservation_headline),
                positiveText = Text.ResourceTitle(StringResourceIds.action_ok),
                negativeText = Text.ResourceTitle(StringResourceIds.action_cancel),
                onPositive = { launchWithProgress { performReservation(r, action) } }
            )
        } else {
            launchWithProgress { completeReservation(action) }
        }
    }

    override fun buildButton(action: ReservationAction): ActionButtonConfiguration? {
        // No button is built until a store is attached.
        store ?: return null
        // Each rebuild registers the shown reservation's expiry.
        updateReservedUntil(action.reservation?.expiresAt)
        return ActionUtils.createButton(
            action,
            state = if (isInProgress) DialogState.IN_PROGRESS else DialogState.DEFAULT
        ) {
            handleAction(action)
        }
    }

    override fun close() {
        // Cancelling the scope stops the expiry collector and any running job.
        scope.cancel()
    }
}
