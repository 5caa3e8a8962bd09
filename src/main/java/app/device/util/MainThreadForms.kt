@file:JvmName("MainThreadForms")

package app.device.util

import io.reactivex.Observable

/** Re-emits each item and any error on the main thread (no hop when already there). */
@Suppress("UNCHECKED_CAST")
fun <T> Observable<T>.observeOnMain(): Observable<T> = MainThreadRxKt.mainThreadWithFallback(this) as Observable<T>
