/*
 * Serializable availability states; SerialName maps each constant to its lowercase, hyphenated
 * wire name.
 */
package at.mobility.resources.util

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Availability {
  @SerialName("available")
  AVAILABLE,

  @SerialName("not-bookable")
  NOT_BOOKABLE,

  @SerialName("unavailable")
  UNAVAILABLE,
}
