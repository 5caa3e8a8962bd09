@file:JvmName("ScreenUtilForms")

package app.device.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/*
 * The helpers a screen view model of the station detail's version imports from this package.
 */

/** The properties a flow is started with. */
typealias FlowProperties = JsonObject

fun JsonObject.toFlowProperties(): FlowProperties = this

/** Works upstream on the io scheduler, delivers on the main thread. */
fun <T> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Launches [block]; what it throws is swallowed ([launchBlock]). */
fun CoroutineScope.launchCatching(block: suspend CoroutineScope.() -> Unit) = launchBlock(block = block)

/** The set without [element] when it holds it, else with it (CollectionExtKt.toggleElement). */
@Suppress("UNCHECKED_CAST")
fun <T> Set<T>.toggleElement(element: T): Set<T> = CollectionExtKt.toggleElement(this, element) as Set<T>

/** Adds all [disposables] and returns this one container. */
fun CompositeDisposable.withAll(vararg disposables: Disposable): Disposable = apply { addAll(*disposables) }
