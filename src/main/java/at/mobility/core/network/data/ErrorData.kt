/*
 * Holds an error's tracking name and invalid field names, read from JSON, and reports which card
 * fields the server rejected.
 */
package at.mobility.core.network.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.StringValueSerializer

@Serializable
data class ErrorData(
    @SerialName("tracking_name")
    @Serializable(with = StringValueSerializer::class)
    val trackingName: String? = null,
    @SerialName("invalid_fields")
    private val invalidFields: List<String> = emptyList(),
) {
    /**
     * Matches whole entries only; a missing "invalid_fields" key gives an empty list, so every
     * check returns false.
     */
    fun hasCardNumber(): Boolean = invalidFields.contains("card_number")

    fun hasCvc(): Boolean = invalidFields.contains("cvc")

    fun hasValidity(): Boolean = invalidFields.contains("validity")
}
