@file:JvmName("ResponseBodyKt")

package app.device.util

import retrofit2.Response

/**
 * The body of a response that must have one: throws, as MainThreadRxKt.requireBody does, when the
 * response is empty or an error.
 */
fun <T> Response<T>.requireBody(): T = body() ?: throw NullPointerException("response $this doesn't have body")
