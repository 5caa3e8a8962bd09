@file:JvmName("UtilForms")

package app.device.util

/*
 * The Kotlin forms of the Java helpers NetworkExceptionsKt and CollectionExtKt: Kotlin callers
 * import them from this package as extensions.
 */

fun Throwable.isNetworkError(): Boolean = NetworkExceptionsKt.isNetworkError(this)

/** Runs [perform] on a mutable copy and returns it; the list itself stays as it was. */
fun <T> List<T>.applyToList(perform: MutableList<T>.() -> Unit): List<T> = toMutableList().apply(perform)
