/*
 * Models one server error decoded from JSON, with a code, optional message texts, a recoverable
 * flag, field details and generic UI data.
 */
package at.mobility.core.network.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import error.ui.GenericUiData as GenericUIData
import serialization.StringValueSerializer

/**
 * Only "code" has no default, so decoding fails when it is absent; a missing "recoverable" reads
 * as false.
 */
@Serializable
data class ErrorResponse(
    @SerialName("code")
    @Serializable(with = StringValueSerializer::class)
    private val code: String,
    @SerialName("description")
    private val description: String? = null,
    @SerialName("recoverable")
    val recoverable: Boolean = false,
    @SerialName("message")
    val message: String? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("request_id")
    private val requestId: String? = null,
    @SerialName("data")
    val data: ErrorData? = null,
    @SerialName("error_ui")
    val errorUiData: GenericUIData? = null,
)
