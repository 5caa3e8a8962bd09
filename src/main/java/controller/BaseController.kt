package controller

import app.device.ActiveRideSource
import app.flow5.BaseScreenViewModel
import app.loading.createAction
import app.loading.AsyncActionHandler
import app.ticketing.DialogActions
import app.tracking.Analytics
import app.tracking.TrackingData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.rx3.awaitFirst

/**
 * A [BaseScreenViewModel] in the form the e-mail input screen is written against: it provides its
 * footer buttons, builds its list on a collector, tells whether the input changed, and can block
 * leaving the screen while it works.
 */
abstract class BaseController(analytics: Analytics) : BaseScreenViewModel(analytics) {
    private val subscriptions = CompositeDisposable()
    private var backEnabled = true

    /** The screen's Rx subscriptions, disposed when the screen goes. */
    fun disposables(): CompositeDisposable = subscriptions

    override fun onCleared() {
        super.onCleared()
        subscriptions.dispose()
    }

    /** The footer buttons. */
    open fun provideActions(): DialogActions? = actions

    /** Whether the input differs from what the screen started with; the host asks before discarding it. */
    open val isChanged: Boolean
        get() = false

    override fun hasFooter(): Boolean = isChanged

    abstract fun trackingScreen(): TrackingData

    override val trackingContext: TrackingData?
        get() = trackingScreen()

    /** Leaving the screen (its up navigation) ends the step. */
    open fun onBackPressed() = super.onRetry()

    override fun onRetry() = onBackPressed()

    /** The host may dismiss the screen only while going back is allowed. */
    override val isRefreshable: Boolean
        get() = backEnabled

    /** Sends [event] to the screen's host; a [BackNavigation] allows or blocks leaving the screen instead. */
    fun isEnabled(event: ActiveRideSource) {
        if (event is BackNavigation) backEnabled = event.enabled else sendEvent(event)
    }

    /** An action whose [action] returns the observable that does the work; the handler runs it to its first item. */
    @JvmName("observableAction")
    fun <I, O : Any> asyncAction(withCheckMarkAnimation: Boolean, action: (I) -> Observable<O>): AsyncActionHandler<I> =
        createAction<I, O>(withCheckMarkAnimation) { action(it).awaitFirst() }

    /** Allows ([enabled]) or blocks leaving the screen. */
    open class BackNavigation(val enabled: Boolean) : ActiveRideSource
}
