package at.mobility.core.user.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire: `{ "old_password", "new_password" }`.
 */
@Serializable
internal class PasswordJson(
    @SerialName("old_password") val currentPassword: String,
    @SerialName("new_password") val newPassword: String,
)
