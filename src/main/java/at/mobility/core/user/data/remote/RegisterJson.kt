/*
 * Registration body whose email and password JSON keys match the property names.
 */
package at.mobility.core.user.data.remote

import kotlinx.serialization.Serializable

@Serializable
internal class RegisterJson(
    val email: String,
    val password: String,
)
