@file:JvmName("Rx3Forms")

package rx

import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The first item only (the load fails when none comes), delivered on the main thread, where the screen's views
 * take it.
 */
fun <T : Any> Observable<T>.asSingleFlow(): Observable<T> =
    firstOrError().toObservable().observeOn(Schedulers.from { Handler(Looper.getMainLooper()).post(it) })
