package error.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The error object of a failed request's body, as ErrorResponseInterceptor decodes it: a plain
 * text message and, where the server sends one, a structured error to show (same keys as
 * at.mobility.core.network.data.ErrorResponse).
 */
@Serializable
data class ErrorDetail(
    @SerialName("message")
    val textMessage: String? = null,
    @SerialName("error_ui")
    val uiData: GenericUiData? = null,
    @SerialName("title")
    val title: String? = null,
) {
    /** The structured error under the name ErrorMapper reads. */
    val genericUiData: GenericUiData?
        get() = uiData
}

