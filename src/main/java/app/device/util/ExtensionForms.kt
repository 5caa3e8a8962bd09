@file:JvmName("ExtensionForms")

package app.device.util

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

/** Extension forms of Java statics in this package that Kotlin callers call as extensions. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Observable<T>.mainThreadWithFallback(): Observable<T> =
    MainThreadRxKt.mainThreadWithFallback(this) as Observable<T>

@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.distinctNearby(limit: Int): Flow<T> = ResultFiltersKt.distinctNearby(this, limit) as Flow<T>

@Suppress("UNCHECKED_CAST")
fun <T : Any> Observable<T>.onErrorEmptyObservable(): Observable<T> =
    RxExtensionsKt.onErrorEmptyObservable(this) as Observable<T>

fun kotlinx.serialization.json.JsonElement.toPayload(): JsonPayload = SerializationExtensionsKt.toPayload(this)

fun io.reactivex.disposables.CompositeDisposable.addDisposables(vararg disposables: io.reactivex.disposables.Disposable): io.reactivex.disposables.CompositeDisposable =
    MainThreadRxKt.addDisposables(this, *disposables)

@Suppress("UNCHECKED_CAST")
fun <T : Any> mainThreadSingleWithFallback(single: io.reactivex.Single<T>): io.reactivex.Single<T> =
    MainThreadRxKt.mainThreadSingleWithFallback(single) as io.reactivex.Single<T>

fun Int.resourceExists(context: android.content.Context): Boolean = ResourceHelpersKt.resourceExists(this, context)

/** This text without any whitespace (spaces, tabs, line breaks). */
fun String.removeWhitespace(): String = filterNot { it.isWhitespace() }

/** Retries this stream as [handler] says: after its delay, until its retries are used up, when the failure passes on. */
fun <T> Observable<T>.retryWhen(handler: RetryWithDelay): Observable<T> = retryWhen { attempts -> handler.retry(attempts) }
