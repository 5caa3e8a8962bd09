/*
 * Serializable zone categories whose wire names come from the snake_case @SerialName values rather
 * than the constant names.
 */
package at.mobility.mapkit.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ZoneType {
    @SerialName("parking_mandatory")
    PARKING_MANDATORY,
    @SerialName("no_parking")
    NO_PARKING,
    @SerialName("business")
    BUSINESS,
    @SerialName("reduced_speed")
    REDUCED_SPEED,
    @SerialName("slow_speed")
    SLOW_SPEED,
    @SerialName("parking_optional")
    PARKING_OPTIONAL,
    /**
     * Matches only the exact capitalized string Feature.
     */
    @SerialName("Feature")
    FEATURE,
    UNKNOWN
}
