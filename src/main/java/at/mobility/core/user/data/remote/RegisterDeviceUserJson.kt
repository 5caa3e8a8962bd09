/*
 * Serializable credentials pairing a user ID, sent as "user_id", with a password.
 */
package at.mobility.core.user.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class RegisterDeviceUserJson(
    @SerialName("user_id") val userID: String,
    val password: String,
)
