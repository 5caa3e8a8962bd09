package error.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The body of a failed request as ErrorResponseInterceptor decodes it: the error object under the
 * key "error", or none.
 */
@Serializable
data class BookingErrorBody(
    @SerialName("error")
    val error: ErrorDetail? = null,
)
