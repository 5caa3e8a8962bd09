package at.mobility.api.managers

import kotlinx.serialization.Serializable

/**
 * Data for tracking app ratings and related information.
 */
@Serializable
data class RatingData(
    val appOpenedTimestamps: Set<Long>,
    val npsShownTimestamps: Set<Long>,
    val requestedInAppRatingTimestamps: Set<Long>,
    val hasGivenNpsRating: Boolean,
    val hasSeenFlowSuccess: Boolean,
)
