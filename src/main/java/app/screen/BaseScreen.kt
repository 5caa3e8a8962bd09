package app.screen

import androidx.lifecycle.viewModelScope
import app.device.ActiveRideSource
import app.device.EventFlowSource
import app.flow5.BaseScreenViewModel
import app.flow5.ViewEvent
import app.fragment.FragmentParcelable
import app.intents.Intents
import app.ticketing.Text
import app.tracking.ScreenAnalytics
import app.tracking.TrackingData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The base of a screen's view model: the view binds its intents ([bindIntents], and
 * [bindWhileVisible] for work that runs only while the screen is shown), the screen builds its
 * list models, and sends its events and effects to the view through the event bus
 * ([BaseScreenViewModel.sendEvent]).
 */
abstract class BaseScreen<I : Intents> : BaseScreenViewModel() {
    /** A tick rebuilds the models, so times shown relative to now stay current. */
    val refreshTicks = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        viewModelScope.launch { refreshTicks.collect { scope.tryEmit(Unit) } }
    }

    abstract fun getFlowScreen(): ScreenAnalytics

    override val trackingContext: TrackingData? get() = getFlowScreen().trackingData

    /** Everything bound for the life of the binding; the base binds the visible-only work. */
    open fun bindIntents(intents: I): Disposable = bindWhileVisible(intents)

    open fun bindWhileVisible(intents: I): Disposable = CompositeDisposable()

    /** The view binds its intents on every start and disposes them when it stops. */
    @Suppress("UNCHECKED_CAST")
    override fun processIntents(intents: EventFlowSource): Disposable =
        if (intents is Intents) bindIntents(intents as I) else CompositeDisposable()
}

/** Events a screen sends its view. */
sealed class ScreenEvent : ActiveRideSource {
    /** The rating prompt [rating] ran (the NPS survey or the store review). */
    class ShowRating(val rating: Any) : ScreenEvent()
}

/** One-shot effects of a screen: the view shows them. */
sealed class ScreenEffect : ActiveRideSource {
    class ShowSnackbar(val title: Text, val icon: Int) : ScreenEffect()

    /** Opens the feedback form for [screenName] with [properties] filled in. */
    class OpenFeedback(val screenName: String, val properties: Map<String, Any?>) : ScreenEffect()
}

/** Starts [steps] as a flow over the screen. */
fun BaseScreen<*>.dispatchEffects(vararg steps: FragmentParcelable) = sendEvent(ViewEvent.StartFlow(*steps))

fun BaseScreen<*>.dispatchEffects(effect: ScreenEffect) = sendEvent(effect)
