/*
 * Carries the ordered list of days held in the envelope's data field.
 */
package at.mobility.routing.data.api.compose

import kotlinx.serialization.Serializable

@Serializable
class DaysResponseJson(
    val days: List<DayJson>,
)
