package app.chips

import action.PartnerActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.cache.LoadedResource
import app.device.util.combineWithTrigger
import app.device.util.isNetworkError
import app.device.util.mainThreadWithFallback
import app.loading.LoadState
import app.loading.Resource
import app.resources2.StringResourceIds
import app.ticketing.textResource
import error.ui.toGenericUiData
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable

/**
 * Holds the latest value, error and LoadState for params of type P and reports every change by
 * emitting on loadTrigger, so readers pull getSnapshot() instead of receiving the data itself.
 */
class ContentLoader<P : Any, T> {

    @get:JvmName("value")
    var value: T? = null
        private set
    private var error: Throwable? = null

    var errorContent: PartnerActions? = null
        private set

    var state: LoadState = LoadState.LOADING
        private set

    val loadTrigger: BehaviorSubject<Unit> = BehaviorSubject.create<Unit>()
    val disposables = CompositeDisposable()
    private val reloadTrigger = BehaviorSubject.create<Unit>()
    /**
     * Together with reloadTrigger this drives loading: a new params value or a retry() re-runs the
     * load with the latest params, while a retry before any params is set does nothing.
     */
    private val paramsTrigger = BehaviorSubject.create<P>()

    // Emits a fresh snapshot every time the loader signals a change.
    private val stateFlow: Flow<Resource<T>> = loadTrigger.startWith(Unit)
        .mainThreadWithFallback()
        .asFlow()
        .map { getSnapshot() }

    constructor(
        initial: P?,
        flow: Flow<LoadedResource<T>>,
        onLoad: (P) -> Unit) {
        // Mirrors the state already computed by the flow; onLoad only asks for a load, and results
        // come back through this subscription.
        val loadSubscription = flow.asObservable(Dispatchers.Main)
            .subscribe {
                setError(it.error)
                state = it.status
                value = it.value as T
                loadTrigger.onNext(Unit)
            }
        disposables.add(loadSubscription)
        val loading = paramsTrigger.combineWithTrigger(reloadTrigger)
            .subscribe {
                onLoad.invoke(it)
            }

        disposables.add(loading)

        if (initial != null) {
            load(initial)
        }
    }

    constructor(
        initial: P?,
        loadFunction: (P) -> Observable<T>
    ) {
        val runner = paramsTrigger.combineWithTrigger(reloadTrigger)
            .doOnNext {
                // Emits only on the change into LOADING, so repeated triggers while loading do not
                // push extra updates.
                if (state != LoadState.LOADING) {
                    state = LoadState.LOADING
                    loadTrigger.onNext(Unit)
                }
            }
            .switchMap { params ->
                loadFunction(params)
                    .mainThreadWithFallback()
                    // A failed load ends quietly so later triggers can still load again.
                    .onErrorResumeNext { e: Throwable ->
                        setError(e)
                        state = LoadState.ERROR
                        loadTrigger.onNext(Unit)
                        Observable.empty<T>()
                    }
                    .doOnNext {
                        value = it
                        state = LoadState.LOADED
                        // Clears any earlier error once a value arrives, while the previous value
                        // stays visible during LOADING and ERROR.
                        setError(null)
                        loadTrigger.onNext(Unit)
                    }
            }.subscribe()
        disposables.add(runner)
        if (initial != null) {
            load(initial)
        }
    }

    @Composable
    fun collectAsStateWithLifecycle(): State<Resource<T>> =
        stateFlow.collectAsStateWithLifecycle(Resource(null, null, LoadState.LOADING))

    fun getError() = error

    fun getSnapshot(): Resource<T> = Resource(value, error, state)

    fun getValue(): T? {
        return value
    }

    /**
     * Replays the current value on subscribe and skips emissions while the value is null, for
     * example after load with resetError.
     */
    val valueFlow: Observable<T>
        get() = loadTrigger.startWith(Unit)
            .mainThreadWithFallback()
            .filter { value != null }
            .map { value as T }

    /**
     * With resetError the old value and error are cleared first so the UI shows a plain loading
     * state instead of stale content.
     */
    fun load(params: P, resetError: Boolean = false) {
        if (resetError) {
            value = null
            setError(null)
            state = LoadState.LOADING
            loadTrigger.onNext(Unit)
        }
        paramsTrigger.onNext(params)
    }

    fun retry() {
        setError(null)
        reloadTrigger.onNext(Unit)
    }

    fun setError(it: Throwable?) {
        error = it
        errorContent = toErrorContent(it)
    }

    /**
     * Network errors get a retry action label; other errors use the default actions.
     */
    fun toErrorContent(it: Throwable?): PartnerActions? = when {
        it == null -> null
        it.isNetworkError() -> it.toGenericUiData(textResource(StringResourceIds.action_retry)).actions
        else -> it.toGenericUiData().actions
    }

    fun setValue(newValue: T?) {
        value = newValue
        loadTrigger.onNext(Unit)
    }

    /** Loads the content for [params] (a new reference, say) in place of the current one. */
    fun startLoad(params: P) = load(params)

    /** [collectAsStateWithLifecycle] under the name the about screen reads its state by. */
    @Composable
    fun collectAsState(): State<Resource<T>> = collectAsStateWithLifecycle()

    /** [collectAsStateWithLifecycle] under the name the discounts overview reads its state by. */
    @Composable
    fun collectState(): State<Resource<T>> = collectAsStateWithLifecycle()

    /** Shows [newValue] in place of the current content ([setValue]), as the quick links list's reorder does. */
    operator fun plusAssign(newValue: T?) = setValue(newValue)

    companion object {
        /** [startLoad] in its default form as the discounts overview calls it: bit 2 of [mask] leaves resetError off. */
        @JvmStatic
        fun <P : Any> startLoad(loader: ContentLoader<P, *>, params: P, resetError: Boolean, mask: Int, marker: Any?) =
            loader.load(params, mask and 2 == 0 && resetError)

        /** [startLoad] above under the name the discount search calls it by. */
        @JvmStatic
        @JvmName("startLoad\$default")
        fun <P : Any> startLoadDefault(loader: ContentLoader<P, *>, params: P, resetError: Boolean, mask: Int, marker: Any?) =
            startLoad(loader, params, resetError, mask, marker)
    }

    /** [state] under the name the route results read it by. */
    fun getLoadState(): LoadState = state

    /** Loads [params] again; with [force] the shown value is cleared first ([load] with resetError). */
    fun reload(params: P, force: Boolean) = load(params, force)

    /** [retry] under the name the departure sheet's retry action calls it by. */
    fun reset() = retry()
}
