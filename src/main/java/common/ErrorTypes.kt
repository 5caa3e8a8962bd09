@file:JvmName("ErrorTypes")

package common

import app.ticketing.Text
import error.ui.toGenericUiData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/** The kind of a failure (no connection, server error, ...), which gives the message the user sees. */
class ErrorType private constructor(val error: Throwable) {
    companion object {
        fun from(error: Throwable) = ErrorType(error)
    }
}

/** The message for the user that this kind of failure shows. */
fun ErrorType.toUIText(): Text = error.toGenericUiData().message

/** Does the work on the I/O threads and delivers on the main thread. */
fun <T : Any> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** The message for the user that this failure shows ([app.device.util.MobilityError.resolveMessage]). */
fun app.device.util.MobilityError.toUIText(): Text = resolveMessage()
