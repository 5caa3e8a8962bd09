/*
 * Keeps the signed-in user cached in a CachedRepository and exposes it as a flow, a blocking-free
 * getter and RxJava streams, while its suspend methods call the user and auth services for profile
 * edits, confirmation codes, password changes, session creation and session removal. Methods that
 * obtain a token fetch the profile with it, persist a UserSession through the SessionRepository,
 * make that user active when needed, then send an analytics event and post an event on the RxBus.
 * Calls that return a changed user write it straight into the cache store, while code
 * confirmations mark the cache refreshing so the user is loaded again. Every ScreenShownEvent seen
 * on the bus forces a refresh.
 */
package app.session

import android.content.Context
import app.auth.AuthApi
import app.auth.OAuth2AccessToken
import app.cache.CachedRepository
import app.coroutine.Action as ExternalScope
import app.device.util.DeviceIdProvider
import app.device.util.requireBody
import app.device.util.launchBlock as safeLaunch
import app.events.RxBus
import app.events.ScreenShownEvent
import app.events.user.UserLoginEvent
import app.events.user.UserLogoutEvent
import app.events.user.UserRegistrationEvent
import app.feedback.Feedback
import logging.Logger
import app.prefs.AppPreferences
import app.tracking.Analytics
import app.ticketing.JsonUtil
import app.user.api.LoginRequest
import app.user.api.PasswordChangeRequest
import app.user.api.ProfileJsonBuilder
import app.user.api.ProfileJsonFactory
import app.user.api.RegisterRequest
import app.user.api.UserApi
import app.user.model.AccountType as AccountStatus
import app.user.model.User
import at.mobility.core.network.data.HttpException
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.asFlow as asFlowOfRx2
import kotlinx.coroutines.rx3.asObservable as asRx3Observable
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Repository for the signed-in user's profile, sessions and authentication flows.
 */
class UserRepository(
    private val userService: UserApi,
    private val authService: AuthApi,
    private val keyValueDao: AppPreferences,
    externalScope: ExternalScope,
    private val rxBus: RxBus,
    private val jsonUtil: JsonUtil,
    private val context: Context,
    private val userSessionManager: SessionRepository,
    private val analytics: Analytics
) : CachedRepository<User>(
    externalScope,
    null,
    userSessionManager.getSessionHolder()
), UserSessionApi {

    override val tag: String = repositoryName

    /**
     * True only while the current session's account status is REGISTERED; a null session maps to
     * false.
     */
    private val userFlow: Flow<Boolean> = userSessionManager
        .getSessionFlow()
        .map { it?.accountStatus == AccountStatus.REGISTERED }

    init {
        // Collects bus events in the external scope passed to the constructor, so the collection
        // runs for as long as that scope lives.
        externalScope.launch {
            safeLaunch {
                rxBus.events()
                    .filterIsInstance<ScreenShownEvent>()
                    .collect {
                        // Each ScreenShownEvent forces a refresh, so showing any screen reloads
                        // the cached user.
                        forceRefresh(force = true)
                    }
            }
        }
    }

    override val descriptor: Flow<Boolean>
        get() = userFlow

    /**
     * Reads the latest cached value without suspending, and is null while refreshFlow holds no
     * value.
     */
    override val sessionStore: User?
        get() = refreshFlow.value.value as User?

    override fun createRequest(forceRefresh: Boolean): Observable<User> {
        // A null cached value fails the cast to User, and that error, like any other, switches the
        // stream to the users carried by non-null sessions from the session repository.
        return refreshFlow.asObservable()
            .map { it.value as User }
            // Asked once per subscriber, as the tickets' stream does: each load emits, so asking on each emission loads without end.
            .doOnSubscribe { setRefreshing(forceRefresh) }
            .onErrorResumeNext(
                userSessionManager.getSessionFlow().mapNotNull {
                    it?.user
                }.asObservable()
            )
    }

    /**
     * Builds the patch body from the update lambda and sends it. On failure the error is logged,
     * and getOrThrow inside also rethrows before the store is touched, so the cache only changes
     * on success.
     */
    override suspend fun updateUser(update: ProfileJsonBuilder.() -> Unit): User =
        runCatching {
            val req = ProfileJsonFactory.buildProfileJson(jsonUtil, update)
            userService.updateMe(req).data
        }.onFailure { t ->
            Logger.e(t, "Could not patch user object")
        }.also {
            updateUser(it.getOrThrow())
        }.getOrThrow()

    /**
     * Replaces the stored user wholesale and ignores the previous value.
     */
    suspend fun updateUser(user: User) {
        store.updateData { user }
    }

    override suspend fun loadSessionById(code: String) {
        // The body is a single field, for example {"code": "1234"}; if the call throws,
        // setRefreshing is never reached.
        val req = buildJsonObject { put("code", code) }
        userService.validatePhone(req)
        setRefreshing(true)
    }

    override suspend fun requestToken(email: String) {
        val req = buildJsonObject { put("email", email) }
        userService.requestConfirmation(req)
    }
    
    override suspend fun exchangeCode(code: String) {
        val req = buildJsonObject { put("code", code) }
        userService.validateConfirmation(req)
        analytics.track("user_registration_finalized").category("authentication").send()
        
        // After the code is accepted, the stored token is swapped for its expired copy before the
        // cache is marked refreshing.
        val token = userSessionManager.getAccessToken()
        userSessionManager.updateSessionToken(token.expiredCopy())
        setRefreshing(true)
    }

    override suspend fun logout() {
        userService.requestPhoneConfirmation()
    }

    override suspend fun refreshSession(req: PasswordChangeRequest) {
        userService.changePassword(req)
    }

    override suspend fun login(email: String, password: String) {
        val clientCredentials = userSessionManager.getClientCredentials()
        val existingSession = userSessionManager.getCurrentSession()

        val request = RegisterRequest(
            email,
            password,
            clientCredentials.clientId,
            clientCredentials.clientSecret
        )

        // Chooses the endpoint by the current status: REGISTERED or PENDING_REGISTRATION use
        // authService.registerUser, and any other status or no session at all uses
        // userService.register.
        val token = if (existingSession?.accountStatus == AccountStatus.REGISTERED ||
            existingSession?.accountStatus == AccountStatus.PENDING_REGISTRATION
        ) {
            authService.registerUser(request)
        } else {
            userService.register(request)
        }

        // Sent only once the token call has returned without throwing.
        analytics.track("user_registration_started").category("authentication").send()

        // Fetch user information for the newly acquired session
        val user = authService.getProfile(token.toHeaderValue()).requireBody().data
        userSessionManager.persistSession(UserSession(user, token))

        // Ensure the session manager knows this is the logged-in user
        if (userSessionManager.getCurrentSession()?.user?.id != user.id) {
            // Switches the active id only when the current session's user differs, for example
            // when there is no current session or it belongs to another user id.
            userSessionManager.setActiveSessionId(user.id)
        }

        rxBus.post(UserRegistrationEvent())
    }

    /**
     * Suspends until the store holds a non-null user and returns that first value.
     */
    override suspend fun getCurrentUser(): User = store.data.filterNotNull().first()

    override suspend fun deleteSession(sessionId: String) {
        // Returns without any action when the id is not among the known sessions.
        val session = userSessionManager.getSessionsFlow().value[sessionId] ?: return
        // Any failure of the revoke call is swallowed, so local removal and the logout steps below
        // still run.
        runCatching {
            if (session != null) {
                authService.revokeToken(
                    session.oAuth2AccessToken.refreshToken,
                    "android"
                )
            }
        }

        // A null user skips removal, but analytics, the cleared session state and
        // UserLogoutEvent still follow.
        session?.user?.id?.let {
            userSessionManager.removeSession(it)
        }

        analytics.track("user_logout").category("authentication").send()
        keyValueDao.clearSessionState()
        rxBus.post(UserLogoutEvent())
    }

    override suspend fun registerUser(email: String, password: String): OAuth2AccessToken {
        val clientCredentials = userSessionManager.getClientCredentials()
        // The device id is read through the application context's content resolver rather than the
        // given context directly.
        val deviceId = DeviceIdProvider.getDeviceId(context.applicationContext.contentResolver)
        
        val request = LoginRequest(
            email,
            password,
            deviceId,
            clientCredentials.clientId,
            clientCredentials.clientSecret
        )

        val response = userService.login(request)
        // A non-successful response becomes an HttpException with the status code and error body
        // text, and no profile is fetched or session stored.
        if (!response.isSuccessful) {
            throw HttpException(response.code(), response.errorBody()?.string(), null)
        }
        
        val token = response.requireBody()
        // The new token authorises the profile request, since the stored session is not yet
        // updated.
        val user = authService.getProfile(token.toHeaderValue()).requireBody().data
        userSessionManager.persistSession(UserSession(user, token))
        
        if (userSessionManager.getCurrentSession()?.user?.id != user.id) {
            userSessionManager.setActiveSessionId(user.id)
        }

        // Tracked and posted only after the session is persisted and made active.
        analytics.track("user_login").category("authentication").send()
        rxBus.post(UserLoginEvent())
        return token
    }

    override suspend fun fetchValue(): User = userService.getMe().data.also {
        // Marks the discounts tutorial as seen whenever the fetched user has any discount card;
        // nothing here sets it back to false.
        if (it.discountCards.isNotEmpty()) {
            keyValueDao.discountsTutorialSeen.set(true)
        }
    }

    /**
     * Caches the user the server returns after the revoke call.
     */
    override suspend fun clearSessions(): User = userService.revokeDeletion().data.also {
        updateUser(it)
    }

    override suspend fun executeRequest(
        feedback: Feedback
    ): User = userService.deleteAccount(feedback).data.also {
        updateUser(it)
    }

    private companion object {
        val repositoryName = "UserRepository"
    }

    /** The user ([createRequest], fetched anew with [forceRefresh]) as an RxJava 3 stream, as the address form observes it. */
    fun observeUser(forceRefresh: Boolean): io.reactivex.rxjava3.core.Observable<User> =
        createRequest(forceRefresh).asFlowOfRx2().asRx3Observable()
}
