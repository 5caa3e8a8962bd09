package app.store

import action.ActionButtonConfiguration
import action.ReservationAction
import app.device.util.EventBus
import java.io.Closeable
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Runs a screen's reservation actions (reserve, extend, cancel a ticket) against the [store] that holds
 * them, and builds their buttons. The action view model holds one; app.reservation.ReservationMiddleware
 * is the implementation.
 */
interface StoreMiddleware : Closeable {
    /** Where a changed reservation action goes; without one no reservation button is offered. */
    var store: Store?

    /** Signals that a reservation's state changed, so its button is built again. */
    fun getEvents(): MutableSharedFlow<Unit>

    /** The events (dialogs, errors) a reservation sends to the screen. */
    fun getBus(): EventBus

    fun handleAction(action: ReservationAction)

    fun buildButton(action: ReservationAction): ActionButtonConfiguration?

    /** The screen state that keeps the reservation actions. */
    fun interface Store {
        fun dispatch(action: ReservationAction)
    }
}
