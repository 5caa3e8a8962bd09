package app.network

/**
 * Source of the tokens that AuthInterceptor puts on requests: loads the stored session, logs a
 * new client in when there is none and refreshes an expired token.
 */
interface AuthManager {
    suspend fun loadTokens()

    suspend fun refreshTokens()

    suspend fun loginUser()
}
