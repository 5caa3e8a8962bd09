package app.session

import app.auth.OAuth2AccessToken
import app.feedback.Feedback
import app.user.api.PasswordChangeRequest
import app.user.api.ProfileJsonBuilder
import app.user.model.User
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's profile, sessions and account calls (implemented by UserRepository).
 * Kotlin form of the decompiled UserSessionApi.java, which Kotlin callers can't use: they pass
 * ProfileJsonBuilder receiver lambdas to updateUser and leave out createRequest's flag. The
 * member names are the ones UserRepository and most callers use.
 */
interface UserSessionApi {
    suspend fun updateUser(update: ProfileJsonBuilder.() -> Unit): User

    val descriptor: Flow<Boolean>

    fun createRequest(forceRefresh: Boolean = false): Observable<User>

    suspend fun deleteSession(sessionId: String)

    suspend fun requestToken(email: String)

    suspend fun loadSessionById(code: String)

    suspend fun getCurrentUser(): User

    suspend fun executeRequest(feedback: Feedback): User

    suspend fun login(email: String, password: String)

    suspend fun clearSessions(): User

    val sessionStore: User?

    suspend fun exchangeCode(code: String)

    suspend fun registerUser(email: String, password: String): OAuth2AccessToken

    suspend fun logout()

    suspend fun refreshSession(req: PasswordChangeRequest)

    /** [createRequest] under the name the payment screens call it by: the user, fetched anew with [refresh]. */
    fun user(refresh: Boolean): Observable<User> = createRequest(refresh)

    /** [descriptor] under the name the consent screens observe it by: true while a user is logged in. */
    fun observeLoginState(): Flow<Boolean> = descriptor

    /** [getCurrentUser] under the name the e-mail verification step loads the user by. */
    suspend fun loadUser(): User = getCurrentUser()
}
