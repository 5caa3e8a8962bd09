/*
 * Holds an OAuth2 token with an expiration Calendar and answers whether it has expired. isExpired
 * checks a copy of the date, expiredCopy forces expiry, and updateTimestamp moves the stored date
 * forward in place. Equality and hashing ignore the date.
 */
package app.auth

import android.os.Parcelable
import java.util.Calendar
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable(with = AccessTokenSerializer::class)
data class OAuth2AccessToken(
    val tokenType: String?,
    val accessToken: String?,
    val refreshToken: String?,
    val expiresIn: Int?,
    val expirationDate: Calendar?
) : Parcelable {

    // Counts as expired from 60 seconds before the expiration date on.
    val isExpired: Boolean
        get() {
            // The clone matters because add mutates the Calendar, so without it each read would
            // pull the stored date back another 60 seconds. For example, a date of 12:00:00 counts
            // as expired from 11:59:00, and a null date is never expired.
            return expirationDate?.clone()?.let {
                val c = it as Calendar
                c.add(Calendar.SECOND, -60)
                Calendar.getInstance().after(c)
            } ?: false
        }

    fun expiredCopy(): OAuth2AccessToken {
        val date = Calendar.getInstance().clone() as Calendar
        // Setting the date ten years back makes isExpired true at once.
        date.add(Calendar.YEAR, -10)
        return copy(expiresIn = 0, expirationDate = date)
    }

    /**
     * A null part prints as the text null.
     */
    fun toHeaderValue(): String = "$tokenType $accessToken"

    // Restarts the expiration date at expiresIn seconds (or 300) from now, when the token is stored.
    fun updateTimestamp() {
        // Changes the existing Calendar in place and does nothing when it is null. Because copy()
        // is shallow, any copy that shares this instance sees the change too.
        expirationDate?.apply {
            timeInMillis = System.currentTimeMillis()
            add(Calendar.SECOND, expiresIn ?: 300)
        }
    }

    // The expiration date takes no part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OAuth2AccessToken
        if (tokenType != other.tokenType) return false
        if (accessToken != other.accessToken) return false
        if (refreshToken != other.refreshToken) return false
        return expiresIn == other.expiresIn
    }

    override fun hashCode(): Int {
        var result = tokenType?.hashCode() ?: 0
        result = 31 * result + (accessToken?.hashCode() ?: 0)
        result = 31 * result + (refreshToken?.hashCode() ?: 0)
        result = 31 * result + (expiresIn ?: 0)
        return result
    }

    override fun toString(): String =
        "IMobOAuth2AccessToken(tokenType=$tokenType, accessToken=$accessToken, refreshToken=$refreshToken, expiresIn=$expiresIn, expirationDate=$expirationDate)"
}
