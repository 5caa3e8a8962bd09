/*
 * Pairs a notification token with its type string; the private fields are reached only through
 * serialization.
 */
package at.mobility.core.notification.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class NotificationTokenJson(
    @SerialName("type")
    private val mType: String,
    @SerialName("token")
    private val mToken: String,
)
