/*
 * Wraps a raw status string from JSON; unlike Status, it accepts any value.
 */
package at.mobility.core.data.remote

import kotlinx.serialization.Serializable

@Serializable
class StatusJson(
    val status: String
)
