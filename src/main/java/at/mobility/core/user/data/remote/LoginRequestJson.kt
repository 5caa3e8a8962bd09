/*
 * Login request body: email, password, and the stable device ID serialized under the key "device".
 */
package at.mobility.core.user.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class LoginRequestJson(
    val email: String,
    val password: String,
    @SerialName("device") val stableDeviceId: String,
)
