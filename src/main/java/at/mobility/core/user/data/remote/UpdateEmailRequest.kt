/*
 * Serializable body pairing an email with a password, both keyed by their property names.
 */
package at.mobility.core.user.data.remote

import kotlinx.serialization.Serializable

@Serializable
internal class UpdateEmailRequest(
    val email: String,
    val password: String,
)
