/*
 * Serializable body with a single force flag; decoding a missing field yields false.
 */
package at.mobility.core.user.data.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class ConfirmationEmailJson(
    val force: Boolean = false,
)
