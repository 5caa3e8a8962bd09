/*
 * Reads and clears the stored access token in the AUTH preferences, and hands saving and fetching
 * to the session repository.
 */
package app.auth

import app.prefs.PreferenceFile
import app.prefs.SharedPreferencesManager
import app.session.SessionRepository
import app.ticketing.JsonUtil
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString

class TokenStore(
    sharedPreferencesManager: SharedPreferencesManager,
    private val userSessionManager: SessionRepository,
    private val jsonUtil: JsonUtil
) {
    private val prefs = sharedPreferencesManager.getPreferences(PreferenceFile.AUTH)
    private val storageKey = "OAuth2AccessToken"

    fun getToken(): OAuth2AccessToken? {
        // Null or empty stored text means there is no token, and malformed JSON makes
        // decodeFromString throw rather than return null.
        val accessTokenSerialized = prefs.getString(storageKey, null)
        return if (accessTokenSerialized.isNullOrEmpty()) {
            null
        } else {
            jsonUtil.json.decodeFromString<OAuth2AccessToken>(accessTokenSerialized)
        }
    }

    /**
     * runBlocking blocks the calling thread until the repository returns.
     */
    fun fetchToken(): OAuth2AccessToken? = runBlocking {
        userSessionManager.getAccessTokenOrNull()
    }

    fun clearToken() {
        with(prefs.edit()) {
            remove(storageKey)
            // A second key is removed alongside the token, and apply writes asynchronously.
            remove("authorization_token")
            apply()
        }
    }

    suspend fun saveToken(token: OAuth2AccessToken) {
        userSessionManager.updateSessionToken(token)
    }
}
