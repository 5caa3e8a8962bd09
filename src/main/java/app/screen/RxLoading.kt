package app.screen

import app.loading.LoadableViewState
import io.reactivex.rxjava3.core.Observable

/**
 * RxJava 3 form for the screen [owner]: loads [load] for every value, dropping a load still running when the
 * next value comes; [state] shows loading meanwhile and takes the load's error, which passes on (so a retry
 * downstream sees it).
 */
fun <T : Any, R : Any> Observable<T>.switchMapWithLoading(
    owner: Any,
    state: LoadableViewState,
    load: (T) -> Observable<R>,
): Observable<R> =
    switchMap { value ->
        state.resetError()
        state.showLoading()
        load(value).doOnError { state.setError(it) }
    }
