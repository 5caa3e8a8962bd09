@file:JvmName("UtilForms")

package app.device.util

/*
 * The Kotlin forms of the Java helpers NetworkExceptionsKt and CollectionExtKt: Kotlin callers
 * import them from this package as extensions.
 */

fun Throwable.isNetworkError(): Boolean = NetworkExceptionsKt.isNetworkError(this)

/** Runs [perform] on a mutable copy and returns it; the list itself stays as it was. */
fun <T> List<T>.applyToList(perform: MutableList<T>.() -> Unit): List<T> = toMutableList().apply(perform)

/** Kotlin form of MainThreadRxKt.mainThreadWithFallback: items and errors arrive on the main thread. */
@Suppress("UNCHECKED_CAST")
fun <T> io.reactivex.Observable<T>.mainThreadWithFallback(): io.reactivex.Observable<T> =
    MainThreadRxKt.mainThreadWithFallback(this) as io.reactivex.Observable<T>

/** Kotlin form of ObservableTriggerKt.combineWithTrigger: the latest value again each time [trigger] fires. */
@Suppress("UNCHECKED_CAST")
fun <T> io.reactivex.Observable<T>.combineWithTrigger(trigger: io.reactivex.Observable<*>): io.reactivex.Observable<T> =
    ObservableTriggerKt.combineWithTrigger(this, trigger) as io.reactivex.Observable<T>

/** Kotlin form of MainThreadRxKt.mainThreadSingleWithFallback: success and error arrive on the main thread. */
@Suppress("UNCHECKED_CAST")
fun <T> io.reactivex.Single<T>.mainThreadSingleWithFallback(): io.reactivex.Single<T> =
    MainThreadRxKt.mainThreadSingleWithFallback(this) as io.reactivex.Single<T>

/** Fails with [functionName] (the caller's own error) when no value comes within [timeout]. */
fun <T> io.reactivex.Single<T>.timeoutWithFallback(
    timeout: kotlin.time.Duration,
    functionName: Throwable
): io.reactivex.Single<T> =
    timeout(timeout.inWholeMilliseconds, java.util.concurrent.TimeUnit.MILLISECONDS, io.reactivex.Single.error(functionName))

/** Kotlin form of FragmentDelegatesKt.autoCleared: a fragment property that is cleared with its view. */
fun <T : Any> androidx.fragment.app.Fragment.autoCleared(): AutoClearedValue<T> = FragmentDelegatesKt.autoCleared(this)

/** [isNetworkError] under the property name Kotlin callers read. */
@get:JvmName("networkErrorProperty")
val Throwable.isNetworkError: Boolean get() = NetworkExceptionsKt.isNetworkError(this)
