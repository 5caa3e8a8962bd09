@file:JvmName("ApiErrors")

package network

import app.ticketing.Text
import at.mobility.core.network.data.HttpException

/** A failed request as the backend described it. */
class ApiError(private val error: Throwable) {
    /** The message the backend sent with the failure; null for any other failure or without one. */
    fun message(): Text? = (error as? HttpException)?.errorBody?.textMessage?.let { Text.Plain(it) }
}

fun Throwable.toApiError(): ApiError = ApiError(this)
