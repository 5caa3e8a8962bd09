/*
 * Round-trips an OAuth2AccessToken through AccessTokenSerializer and checks isExpired around its
 * early-expiry margin. inSeconds returns a Calendar that many seconds from now, which the tokens
 * use as their expiration date. The stored JSON holds the token under access_token and its date
 * under heimdall_expiration_date. An expired copy stays expired after updateTimestamp.
 */
package app.auth

import java.util.Calendar
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stored token format and the expiry rule that AuthInterceptor's login/refresh choice rests on. */
@RunWith(RobolectricTestRunner::class)
class OAuth2AccessTokenTest {

    private fun inSeconds(seconds: Int) = Calendar.getInstance().apply { add(Calendar.SECOND, seconds) }

    @Test
    fun storedJsonKeepsTokenAndExpiration() {
        val token = OAuth2AccessToken("Bearer", "abc", "refresh-1", 3600, inSeconds(3600))
        val json = Json.encodeToString(AccessTokenSerializer, token)
        assertTrue(json, json.contains("\"access_token\":\"abc\"") && json.contains("heimdall_expiration_date"))

        val read = Json.decodeFromString(AccessTokenSerializer, json)
        assertEquals(token, read)
        // The dates are compared in whole seconds, so a stored form that drops milliseconds still
        // passes.
        assertEquals(token.expirationDate!!.timeInMillis / 1000, read.expirationDate!!.timeInMillis / 1000)
        assertEquals("Bearer abc", read.toHeaderValue())
    }

    @Test
    fun expiresSixtySecondsEarlyAndExpiredCopyStaysExpired() {
        // With a 60-second margin, a token that is valid for 30 more seconds already counts as
        // expired, while one valid for 120 more does not. A token without an expiration date is
        // never expired.
        assertTrue(OAuth2AccessToken("Bearer", "a", "r", 30, inSeconds(30)).isExpired)
        assertFalse(OAuth2AccessToken("Bearer", "a", "r", 120, inSeconds(120)).isExpired)
        assertFalse(OAuth2AccessToken("Bearer", "a", "r", null, null).isExpired)

        val expired = OAuth2AccessToken("Bearer", "a", "r", 3600, inSeconds(3600)).expiredCopy()
        assertTrue(expired.isExpired)
        expired.updateTimestamp()
        assertTrue("an expired copy stored again must still be refreshed", expired.isExpired)
    }
}
