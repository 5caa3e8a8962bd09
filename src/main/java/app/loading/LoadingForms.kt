@file:JvmName("LoadingForms")

package app.loading

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

private typealias ViewState = LoadableViewState

/** A [LoadableViewState] with the type of its content: [observe] gives its results as typed [Resource]s. */
class TypedViewState<T : Any>(val viewState: LoadableViewState) {
    @Suppress("UNCHECKED_CAST")
    fun observe(): Observable<Resource<T>> = viewState.resultRelay as Observable<Resource<T>>
}

/** The Kotlin form of the LoadableViewState constructor: [initialContent] stands while nothing has loaded. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> LoadableViewState(
    initialContent: T,
    showContentOnError: Boolean = false,
    isContentEmpty: (T) -> Boolean
): TypedViewState<T> = TypedViewState(ViewState(showContentOnError, initialContent, isContentEmpty as (Any?) -> Boolean))

/** The values of the present [Optional]s; empty ones are dropped. */
fun <T : Any> Observable<Optional<T>>.filterSome(): Observable<T> =
    filter { it is Optional.Present }.map { (it as Optional.Present).element }

/** Loads each value with [load] into [state]: loading first, then the content or the error. A newer value cancels an older load. */
@Suppress("UNCHECKED_CAST")
fun <S : Any, T : Any> Observable<S>.loadInto(state: TypedViewState<T>, load: (S) -> Observable<*>): Disposable =
    switchMap { value ->
        state.viewState.resetError()
        state.viewState.showLoading()
        (load(value) as Observable<T>)
            .doOnNext { state.viewState.setContent(it) }
            .doOnError { state.viewState.setError(it) }
            .onErrorResumeNext(Observable.empty())
    }.subscribe()

/** Posts every item to [liveData]. */
fun <T : Any> Observable<T>.bindTo(liveData: MutableLiveData<T>): Disposable =
    subscribe { liveData.postValue(it) }

/** The same resource with its content mapped by [transform]; error and state stay. */
fun <T, R> Resource<T>.mapContent(transform: (T) -> R): Resource<R> =
    Resource(content?.let(transform), error, loadingState)
