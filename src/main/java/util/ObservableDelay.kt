package util

import app.device.util.RxExtensionsKt
import io.reactivex.Observable

/** Kotlin form of RxExtensionsKt.emitAfterDelay, which its Kotlin callers import from here. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Observable<T>.emitAfterDelay(delayMillis: Long): Observable<T> =
    RxExtensionsKt.emitAfterDelay(this, delayMillis) as Observable<T>
