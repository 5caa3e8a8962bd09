/*
 * Creates ContentLoader instances owned by an ActionViewModel. Each builder sends every loader
 * change to the view model's scope and, for a BusyListener, updates its busy flag. Adding the
 * loader's disposables to the view model's ties both subscriptions to the view model's lifetime.
 * The suspend variants wrap the call in an Rx observable.
 */
@file:JvmName("ContentLoaderKt")

package app.chips

import app.cache.LoadedResource
import app.flow5.BusyListener
import app.loading.ActionViewModel
import app.loading.LoadState
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.rxObservable

fun <T> ActionViewModel.bindFlow(flow: Flow<LoadedResource<T>>, onLoad: (Boolean) -> Unit): ContentLoader<Boolean, T> {
    // Passing true as the initial value makes the constructor call load(true) at once.
    val loading = ContentLoader<Boolean, T>(true, flow, onLoad)
    disposables.addAll(
        loading.loadTrigger.subscribe {
            scope.tryEmit(Unit)
            if (this is BusyListener) {
                // Busy only while reloading over a value already shown, so a first load with no
                // value does not count.
                setBusy(loading.getValue() != null && loading.state == LoadState.LOADING)
            }
        },
        loading.disposables
    )
    return loading
}

fun <T> ActionViewModel.bindLoader(loadFunction: () -> Observable<T>): ContentLoader<Unit, T> {
    val loading = ContentLoader<Unit, T>(Unit) { loadFunction() }
    disposables.addAll(
        loading.loadTrigger.subscribe {
            scope.tryEmit(Unit)
            if (this is BusyListener) {
                // Unlike the other builders, a first load with no value yet also counts as busy.
                setBusy(loading.state == LoadState.LOADING)
            }
        },
        loading.disposables
    )
    return loading
}

fun <P : Any, T> ActionViewModel.bindParams(initial: P?, loadFunction: (P) -> Observable<T>): ContentLoader<P, T> {
    val loading = ContentLoader<P, T>(initial) { loadFunction(it) }
    disposables.addAll(
        loading.loadTrigger.subscribe {
            scope.tryEmit(Unit)
            if (this is BusyListener) {
                setBusy(loading.state == LoadState.LOADING && loading.getValue() != null)
            }
        },
        loading.disposables
    )
    return loading
}

fun <T : Any> ActionViewModel.bindSuspendLoader(suspendLoadFunction: suspend () -> T): ContentLoader<Unit, T> {
    return bindLoader<T> {
        // Emits one result; a thrown exception reaches the loader's error handling, which sets
        // ERROR.
        rxObservable { send(suspendLoadFunction()) }
    }
}

fun <P : Any, T : Any> ActionViewModel.bindSuspendParams(params: P, suspendLoadFunction: suspend (P) -> T): ContentLoader<P, T> {
    return bindParams<P, T>(params) {
        rxObservable { send(suspendLoadFunction(it)) }
    }
}
