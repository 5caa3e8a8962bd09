/*
 * Nests the old and new notification tokens in one JSON object under the keys old and new.
 */
package at.mobility.core.notification.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UpdateTokenJson(
    @SerialName("old")
    private val mOldToken: NotificationTokenJson,
    @SerialName("new")
    private val mNewToken: NotificationTokenJson,
)
