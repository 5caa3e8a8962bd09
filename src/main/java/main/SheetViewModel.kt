package main

import app.device.ActiveRideSource
import app.device.util.EventBus
import app.fragment.ResponseRelay
import events.ScreenId
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import viewmodel.BaseViewModel

/**
 * The view model of a sheet screen itself: the relay its steps' results come back through, and the
 * events it sends the screen.
 */
class SheetViewModel : BaseViewModel() {

    /** The relay the sheet's navigation contract answers through. */
    val contractDelegate = ResponseRelay()

    val eventBus: EventBus = EventBus.Companion.create()

    /** The events for the screen, each to one collector. */
    @Suppress("UNCHECKED_CAST")
    val events: Flow<ActiveRideSource>
        get() = (eventBus.events as kotlinx.coroutines.channels.Channel<ActiveRideSource>).receiveAsFlow()

    /** Starts taking the intents of the screen [screenId]; the sheet has none of its own. */
    fun subscribe(screenId: ScreenId): Disposable = CompositeDisposable()
}
