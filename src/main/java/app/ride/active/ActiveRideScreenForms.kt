@file:JvmName("StateExtensionsKt")

package app.ride.active

import activeride.RideState
import app.flow5.BaseScreenViewModel
import app.ticketing.screens.ActiveRideScreen
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import kotlin.properties.ReadOnlyProperty

// The pause screen's view model (ActiveRideScreenViewModel) names the ride's container, its operations and its
// error effects under these forms, over the built ride (activeride.ActiveRideViewModel).

/** The ride's container as the pause screen reads it: the ride's screen and its updates, pause, resume, help. */
class ActiveRideViewModel(val ride: activeride.ActiveRideViewModel) {
    /** The ride's screen each time its state changes (paused, resumed). */
    val screenUpdates: Observable<ActiveRideScreen> = ride.pauseSubject.map { ride.currentStep }

    val currentScreen: ActiveRideScreen get() = ride.currentStep

    /** The ride's own operation (through its lock, whose failure the ride shows as its step). */
    fun pause(): Single<*> = Single.fromCallable { ride.operate(RideState.PAUSE) }

    fun resume(): Single<*> = Single.fromCallable { ride.operate(RideState.RESUME) }

    /** The ride's help: back to the ride, as its other steps' help. */
    fun openHelp() = ride.onHelpRequested()

    companion object {
        /** The effect a failed [action] shows: its error. */
        @JvmStatic
        fun errorEffect(viewModel: ActiveRideViewModel, error: Throwable, action: RideAction, retry: Boolean, mask: Int, marker: Any?): Effect? =
            Effect(error, action)
    }
}

/** The ride's operations the pause screen runs. */
enum class RideAction { PAUSE, RESUME }

/** A failed operation's error, as the pause screen shows it. */
class Effect(val error: Throwable, val action: RideAction)

/** Shows an operation's error on [screen]; [onAction] is the operation to run again. */
class EffectPresenter(private val screen: BaseScreenViewModel, val onAction: (RideAction) -> Unit) {
    fun show(effect: Effect) = screen.showError(effect.error)
}

/** The value [updates] last gave, [initial] until then, as a property of [owner] (kept while it lives). */
fun <T : Any> observableState(owner: BaseScreenViewModel, updates: Observable<T>, initial: T): ReadOnlyProperty<Any?, T> {
    var value = initial
    owner.disposables.add(updates.subscribe { value = it })
    return ReadOnlyProperty { _, _ -> value }
}
