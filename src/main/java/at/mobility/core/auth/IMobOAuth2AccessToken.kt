/*
 * Holds an OAuth2 token response read from snake_case JSON keys, with its expiration instant
 * stored as a Calendar through CalendarSerializer. isExpiringSoon checks that stored date against
 * the current time and ignores expires_in.
 */
package at.mobility.core.auth

import at.mobility.core.data.adapter.CalendarSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Calendar

@Serializable
data class IMobOAuth2AccessToken(

    @SerialName("token_type")
    val tokenType: String? = null,

    @SerialName("access_token")
    val accessToken: String? = null,

    @SerialName("refresh_token")
    var refreshToken: String? = null,

    @SerialName("expires_in")
    var expiresIn: Int? = null,

    @SerialName("heimdall_expiration_date")
    @Serializable(with = CalendarSerializer::class)
    var expirationDate: Calendar? = null

) {

    // True once the expiration date is less than the limit away; false without an expiration date
    fun isExpiringSoon(): Boolean {
        return expirationDate?.let {
            // Clone first, because add changes the Calendar in place and would otherwise move the
            // stored expirationDate back by the limit.
            val dateRefreshDeadline = it.clone() as Calendar
            dateRefreshDeadline.add(Calendar.SECOND, -SECONDS_BEFORE_EXPIRATION_LIMIT)
            // Example: an expiry of 12:00:00 gives a deadline of 11:59:00, so at 11:59:30 this
            // returns true.
            Calendar.getInstance().after(dateRefreshDeadline)

        } ?: false
    }

    companion object {
        private const val SECONDS_BEFORE_EXPIRATION_LIMIT = 60
    }
}
