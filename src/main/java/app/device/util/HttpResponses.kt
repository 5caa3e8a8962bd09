package app.device.util

import at.mobility.core.network.data.HttpException
import retrofit2.Response

// 408 (request timeout) and 429 (too many requests): client errors that a later retry can clear.
fun HttpException.isTransientError(): Boolean = statusCode == 408 || statusCode == 429

/**
 * The body of a successful response; an unsuccessful one is thrown as HttpException with its status.
 */
fun <T> Response<T>.unwrap(): T {
    if (!isSuccessful) {
        throw HttpException(code(), message(), null)
    }
    return requireNotNull(body()) { "response $this doesn't have body" }
}
