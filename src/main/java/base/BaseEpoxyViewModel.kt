package base

import app.device.BaseIntentViewModel
import app.device.EventFlowSource
import app.tracking.Analytics
import app.ui.models.EpoxyChild
import com.airbnb.epoxy.EpoxyController
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A view model that builds a sheet's list ([buildModels], rebuilt on [requestModelBuild]) and binds the screen's
 * intents ([bindStreams] and [bindIntents] while the screen is bound).
 */
abstract class BaseEpoxyViewModel(analytics: Analytics) : BaseIntentViewModel(), EpoxyChild {
    private val modelBuilds = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The screen's requests to load its content again (the last one waits for the loader to subscribe). */
    val refreshRequests = RefreshRequests()

    abstract fun EpoxyController.buildModels()

    override fun updates(): Flow<Unit> = modelBuilds

    override fun addModels(controller: EpoxyController) = controller.buildModels()

    /** Builds the list again. */
    fun requestModelBuild() {
        modelBuilds.tryEmit(Unit)
    }

    /** Asks for the content to be loaded again. */
    open fun refresh() = refreshRequests.send(Unit)

    /** The streams that run while the screen is bound. */
    open fun bindStreams(intents: EventFlowSource): Disposable = CompositeDisposable()

    /** The handling of the screen's intents. */
    open fun bindIntents(intents: EventFlowSource): Disposable = CompositeDisposable()

    override fun processIntents(intents: EventFlowSource): Disposable =
        CompositeDisposable(bindStreams(intents), bindIntents(intents))

    /** The screen's host binds its intents here, so they reach [bind]. */
    override fun reduceIntents(intents: EventFlowSource): Disposable = bind(intents)

    /** Binds the screen's [intents]; disposing the result unbinds them. */
    open fun bind(intents: EventFlowSource): Disposable = super.reduceIntents(intents)
}

/** Requests to load again; one sent before anything listens is kept for the first listener. */
class RefreshRequests {
    private val requests = BehaviorSubject.create<Unit>()

    fun send(value: Unit) = requests.onNext(value)

    fun observe(): Observable<Unit> = requests
}
