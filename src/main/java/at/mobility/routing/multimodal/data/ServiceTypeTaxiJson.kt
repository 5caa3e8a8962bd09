/*
 * Taxi service details read from snake_case JSON keys; as a ServiceType it can serve as a radar
 * item's data.
 */
package at.mobility.routing.multimodal.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import services.ServiceType

/**
 * Fields that default to null may be missing from the input, and all the others are required.
 */
@Serializable
data class ServiceTypeTaxiJson(
    @SerialName("phone")
    val phone: String,
    @SerialName("preorder_time")
    val preorderTime: Int? = null,
    @SerialName("info")
    val info: String,
    @SerialName("always_open")
    val isAlwaysOpen: Boolean,
    @SerialName("next_change")
    val nextChange: TaxiNextChangeJson? = null,
    @SerialName("website")
    val url: String? = null,
    @SerialName("action")
    var actionType: ServiceActionType
) : ServiceType
