package handlers

import action.ActionButtonConfiguration
import action.RequestAction
import app.device.util.EventBus
import app.device.util.LocationRepository
import java.io.Closeable
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Runs a screen's request actions (calls the backend makes for a partner, some near a target place) and
 * builds their buttons. The action view model holds one; app.signal.action.SignalActionHandler is the
 * implementation, and these are its member names.
 */
interface RequestHandler : Closeable {
    /** The location source requests near a target read; hosts register its contracts. */
    val locationProvider: LocationRepository

    /** Gives the target place the requests are checked against. */
    var targetProvider: Function0<*>?

    /** Signals that a request's state changed, so its button is built again. */
    val events: MutableSharedFlow<Unit>

    /** The events (dialogs, errors) a request sends to the screen. */
    val eventBus: EventBus

    fun dispatchAction(action: RequestAction)

    fun createButtonConfiguration(action: RequestAction): ActionButtonConfiguration?
}
