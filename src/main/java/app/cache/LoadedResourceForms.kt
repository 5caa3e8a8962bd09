@file:JvmName("LoadedResourceForms")

package app.cache

import app.loading.LoadableViewState
import app.loading.ObservableExtensions
import io.reactivex.Observable

/** The values that are present; empty resources are skipped. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Observable<out LoadedResource<out T?>>.filterPresent(): Observable<T> =
    filter { it.value != null }.map { it.value as T }

/**
 * Loads [load] for every value, dropping a load still running when the next value comes; [states]
 * show loading meanwhile and get its error ([ObservableExtensions.switchLoadAll]).
 */
@Suppress("UNCHECKED_CAST")
fun <T, R : Any> Observable<T>.switchMapWithLoading(vararg states: LoadableViewState, load: (T) -> Observable<R>): Observable<R> =
    ObservableExtensions.switchLoadAll<R>(this, arrayOf(*states)) { load(it as T) }
