/*
 * Adds an Authorization header to requests whose host matches the base URL's host, and leaves all
 * other requests untouched. Before each such request it makes sure a token exists by logging in or
 * refreshing through the auth manager. On a 401 or 403 it marks the stored token expired if that
 * token was the one sent, then fetches a token again and retries once. The token-handling methods
 * are synchronized on the interceptor, so only one thread at a time logs in or refreshes.
 */
package app.auth2

import app.auth.OAuth2AccessToken
import app.auth.TokenStore
import app.device.util.runBlockingInterruptible
import app.network.AuthManager
import app.ticketing.JsonUtil
import logging.Logger
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response
import java.io.IOException
import java.io.InterruptedIOException

/**
 * Manages the Authorization header, for use with remote fetches.
 */
class AuthInterceptor(
  private val baseURL: String,
  private val jsonUtil: JsonUtil,
  private val tokenStorage: TokenStore,
  private val authManager: AuthManager
) : Interceptor {

  override fun intercept(chain: Chain): Response {
    // only add Authorization headers to calls going to the base URL's host
    if (baseURL.toHttpUrl().host != chain.request().url.host) {
      return chain.proceed(chain.request())
    }

    // first attempt ensuring a token is present
    val authToken = ensureToken(chain)

    val request = chain.request()
      .newBuilder().also { builder ->
        if (authToken != null) {
          builder.header("Authorization", authToken)
        }
      }.build()
    val response = chain.proceed(request)

    if (response.isSuccessful) {
      return response
    }

    // Only 401 and 403 lead to a retry; any other failure, such as a 500, is returned as is.
    if (response.code != 401 && response.code != 403) {
      return response
    }

    val earlierToken = readToken()

    // The stored token is marked expired only if it is the one this request carried; if the store
    // already holds a different token, for example one refreshed in the meantime, it is left
    // alone.
    if (earlierToken != null && request.header("Authorization") == earlierToken.toHeaderValue()) {
      // store the token as expired so the next attempt refreshes it
      val expiredToken = earlierToken.expiredCopy()
      runBlockingInterruptible { tokenStorage.saveToken(expiredToken) }
    } else {
      Logger.warn("Mismatch between tokens")
    }

    // close previous response
    response.close()

    // attempt again with new token
    val secondAccessToken = ensureToken(chain)

    // This second attempt is the last one, and its response is returned whatever its status code.
    return chain.proceed(
      chain.request()
        .newBuilder().also { builder ->
          if (secondAccessToken != null) {
            builder.header("Authorization", secondAccessToken)
          }
        }.build()
    )
  }


  /**
   * An IOException is rethrown unchanged and any other Throwable is wrapped in one, so token-store
   * failures reach OkHttp as I/O errors.
   */
  fun readToken(): OAuth2AccessToken? =
    try {
      tokenStorage.fetchToken()
    } catch (t: Throwable) {
      if (t is IOException) {
        throw t
      }

      throw IOException(t)
    }

  fun hasToken() = readToken() != null

  fun hasValidToken() = with(readToken()) {
    this != null && !this.isExpired
  }

  /**
   * It always rethrows t after logging, so a caller never continues past this call.
   */
  fun logAuthFailure(t: Throwable, chain: Chain) {
    Logger.warn("failed auth for ${chain.request().url}")
    t.printStackTrace()

    throw t
  }

  /**
   * Logs in when no token is stored and refreshes when the stored one is expired. A null result
   * means the request is sent without an Authorization header.
   */
  @Synchronized
  fun ensureToken(chain: Chain): String? {
    runBlockingInterruptible { authManager.loadTokens() }

    try {
      when {
        !hasToken() -> login()
        !hasValidToken() -> refreshSession()
        else -> Logger.log("has valid access-token")
      }
    } catch (t: InterruptedIOException) {
      logAuthFailure(t, chain)
    }

    return readToken()?.toHeaderValue()
  }

  @Synchronized
  fun refreshSession() {
    runBlockingInterruptible { authManager.refreshTokens() }
  }


  @Synchronized
  fun login() {
    runBlockingInterruptible { authManager.loginUser() }
  }
}
