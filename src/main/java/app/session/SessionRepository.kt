/*
 * Keeps the app's OAuth user sessions and client credentials in two encrypted DataStore files, and
 * serves them to the auth layer as flows and suspend calls. Client credentials are registered once
 * through the auth API and cached behind their own one-permit semaphore. User sessions live in a
 * single store value that maps user id to session and also records the active id. Every write this
 * class makes to that store runs under accessMutex, which is not reentrant, so a method that takes
 * it must not be called while it is already held. Token refresh reads the current session and
 * calls the API, then either saves the new token or removes the session and posts
 * SessionExpiredEvent.
 */
package app.session

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import app.auth.AuthApi
import app.auth.OAuth2AccessToken
import app.device.util.DeviceIdProvider
import app.device.util.isTransientError
import app.device.util.unwrap
import logging.Logger
import app.network.AuthManager
import javax.inject.Provider
import app.events.RxBus
import app.events.ScreenShownEvent
import app.events.SessionExpiredEvent
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.user.api.RegisterAnonymousRequest
import app.user.model.AccountType
import mobility.profile.ProfileGroupMapsKt.replaceValue
import at.mobility.core.network.data.HttpException
import io.github.osipxd.security.crypto.createEncrypted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream
import java.io.InputStream
import java.io.OutputStream

/**
 * Implements AuthManager, which loadTokens, refreshTokens and loginUser forward to. The scope
 * passed in keeps the eager flows and the init collector alive, so their lifetime is that of the
 * scope.
 */
class SessionRepository(externalScope: CoroutineScope,
                        jsonUtil: JsonUtil,
                        private val context: Context,
                        private val authService: AuthApi,
                        private val rxBus: RxBus,
                        private val analytics: Provider<Analytics>) : AuthManager {

    /**
     * Guards session reads and writes. It is a Semaphore with one permit rather than a Mutex, and
     * a coroutine that already holds it would suspend forever if it asked again.
     */
    private val accessMutex = Semaphore(1)
    /**
     * Serializes getClientCredentials, so two concurrent first calls cannot both register a
     * client. The second caller finds the credentials the first one stored.
     */
    private val credentialsMutex = Semaphore(1)

    private val clientCredentialsStore = DataStoreFactory.createEncrypted(
        serializer = ClientCredentialsSerializer(
            jsonUtil = jsonUtil,
            serializer = OauthClientCredentials.Companion.serializer().nullable
        ),
        corruptionHandler = ReplaceFileCorruptionHandler {
            // An unreadable credentials file is replaced by null, so the next getClientCredentials
            // registers a new client.
            null
        },
        produceFile = {
            EncryptedFile.Builder(
                context,
                context.dataStoreFile("client_credentials.json"),
                MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
                EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
            ).build()
        })

    private val userSessionsStore = DataStoreFactory.createEncrypted(
        serializer = UserSessionsSerializer(
            jsonUtil = jsonUtil,
            serializer = UserSessionStore.Companion.serializer()
        ),
        corruptionHandler = ReplaceFileCorruptionHandler {
            // A corrupt sessions file is reset to an empty store with no active id, which drops
            // every stored session.
            UserSessionStore(null, emptyMap<String, UserSession>())
        },
        produceFile = {
            EncryptedFile.Builder(
                context,
                context.dataStoreFile("user_sessions.json"),
                MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
                EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
            ).build()
        })

    /**
     * Shares both the sessions store and accessMutex with callers outside this class.
     */
    private val sessionHolder = LockedStore(userSessionsStore, accessMutex)

    /**
     * Looks up the active id in the map. A null active id, or an id with no entry, yields null.
     * Until the store's first read arrives, value is the initial null.
     */
    private val sessionFlow: StateFlow<UserSession?> = userSessionsStore.data
        .map { it.allSessions[it.activeSessionId] }
        .stateIn(
            scope = externalScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )

    /**
     * Every stored session keyed by user id. It starts as an empty map until the first read.
     */
    private val sessionsFlow: StateFlow<Map<String, UserSession>> = userSessionsStore.data
        .map { it.allSessions }
        .stateIn(
            scope = externalScope,
            started = SharingStarted.Eagerly,
            initialValue = mapOf()
        )

    // Emits the active user id only when it changes, not when the active session itself is updated
    private val activeSessionFlow: SharedFlow<String> = sessionFlow
        .mapNotNull { it?.user?.id }
        .distinctUntilChanged()
        .drop(1)
        .shareIn(
            scope = externalScope,
            started = SharingStarted.Eagerly)

    /**
     * Each time the active user id changes after the first one, posts ScreenShownEvent, but only
     * while a session is active. For example, ids A, A, B give A, B after distinctUntilChanged,
     * then only B after drop(1), so one event is posted.
     */
    init {
        externalScope.launch(Dispatchers.Default) {
            activeSessionFlow.collect {
                if (sessionFlow.value != null) {
                    rxBus.post(ScreenShownEvent)
                }
            }
        }
    }


    fun getSessionFlow() = sessionFlow
    fun getActiveSessionFlow() = activeSessionFlow
    fun getSessionsFlow() = sessionsFlow
    /**
     * Hands out the LockedStore built on the same store and semaphore.
     */
    fun getSessionHolder() = sessionHolder

    fun trackForceLogout() {
        analytics.get()
            .event("user_force_logout")
            .label("authentication")
            .track()
    }

    private fun trackUserCreated() {
        analytics.get()
            .event("user_created")
            .label("authentication")
            .track()
    }

    /**
     * Failures in getClientCredentials or registerAccount are caught and give null. The profile
     * fetch and the save run in onSuccess, outside runCatching, so their exceptions reach the
     * caller. On success the user is stored through replaceSession and the token is returned.
     */
    suspend fun exchangeCredentials(): OAuth2AccessToken? {
        return runCatching {
            val credentials = getClientCredentials()
            authService.registerAccount(
                RegisterAnonymousRequest(
                    credentials.clientId,
                    credentials.clientSecret))
        }.onSuccess { data ->
            val user = authService.getProfile(data.toHeaderValue()).unwrap().data
            replaceSession(UserSession(
                user,
                data))
        }.getOrNull()
    }


    /**
     * Removing the active user's session switches the active id to another session, or to null
     * when none qualifies. Removing any other id keeps the active id. An unknown id changes
     * nothing. The choice is read from sessionsFlow.value rather than from the store.
     */
    suspend fun removeSession(id: String) {
        accessMutex.withPermit {
            val activeSession = sessionFlow.value
            if (activeSession != null && id == activeSession.user.id) {
                // Fall back to a legacy session first, then to an anonymous one
                val nextSession = sessionsFlow.value.values.firstOrNull { it.user.id != id && it.accessToken == AccountType.LEGACY }
                    ?: sessionsFlow.value.values.firstOrNull { it.user.id != id && it.accessToken == AccountType.ANONYMOUS }
                // The new active id and the removal are written in one update, so readers never
                // see an active id that points at the removed session.
                userSessionsStore.updateData {
                    it.copy(
                        nextSession?.user?.id,
                        it.allSessions.minus(activeSession.user.id))
                }
            } else {
                val session = sessionsFlow.value[id] ?: return@withPermit
                userSessionsStore.updateData {
                    it.copy(it.activeSessionId, it.allSessions.minus(session.user.id))
                }
            }
        }
    }

    /**
     * Throws IllegalArgumentException when there is no active session.
     */
    suspend fun getAccessToken(): OAuth2AccessToken {
        return accessMutex.withPermit {
            val session = getCurrentSession()
            requireNotNull(session?.oAuth2AccessToken) { "Access token should not be NULL" }
        }
    }

    suspend fun getAccessTokenOrNull(): OAuth2AccessToken? {
        return accessMutex.withPermit {
            getCurrentSession()?.oAuth2AccessToken
        }
    }

    /**
     * Does not take accessMutex while reading, but saveSession takes it for the write. With no
     * active session, the token is ignored.
     */
    suspend fun updateSessionToken(token: OAuth2AccessToken) {
        val session = getCurrentSession()
        if (session != null) {
            token.updateTimestamp()
            val newSession = session.copy(session.user, token)
            saveSession(newSession)
        }
    }

    private fun warnNoActiveSession() {
        Logger.log("You can't refresh token, there is no active session")
    }

    /**
     * Sets the active id without checking that it exists in the map. An id that is not present
     * makes sessionFlow emit null.
     */
    suspend fun setActiveSessionId(id: String) {
        accessMutex.withPermit {
            userSessionsStore.updateData {
                it.copy(id, it.allSessions)
            }
        }
    }

    /**
     * Unlike setActiveSessionId, this makes the session active only if its user is not stored yet.
     */
    suspend fun persistSession(session: UserSession) = replaceSession(session)

    /**
     * Replaces the entry for the session's user id and keeps the current active id.
     */
    private suspend fun saveSession(session: UserSession) {
        accessMutex.withPermit {
            userSessionsStore.updateData {
                it.copy(it.activeSessionId, replaceValue(it.allSessions, session.user.id) { session } as Map<String, UserSession>)
            }
        }
    }

    /**
     * Reads the store directly instead of sessionFlow.value, so it sees persisted data even before
     * the eager flow has emitted. It takes no lock, which lets getAccessToken call it while
     * holding accessMutex.
     */
    suspend fun getCurrentSession(): UserSession? {
        val data = userSessionsStore.data.firstOrNull()
        return data?.let { it.allSessions[it.activeSessionId] }
    }

    /**
     * Picks the first session of another user whose accessToken equals AccountType.ANONYMOUS, in
     * the map's iteration order.
     */
    private suspend fun findAnonymousSession(exceptId: String): UserSession? {
        return userSessionsStore.data.firstOrNull()
            ?.allSessions
            ?.values
            ?.firstOrNull { it.user.id != exceptId && it.accessToken == AccountType.ANONYMOUS }
    }

    // Removes the session and activates the anonymous one, if any
    private suspend fun nukeSession(session: UserSession) {
        // The caller must not hold accessMutex, since it is taken here.
        accessMutex.withPermit {
            val anonymousSession = findAnonymousSession(session.user.id)
            userSessionsStore.updateData {
                it.copy(
                    anonymousSession?.user?.id,
                    it.allSessions.minus(session.user.id))
            }
        }
    }

    /**
     * Sends a refresh_token grant with the client credentials and this device's id, and returns
     * the token from the auth API.
     */
    suspend fun refreshToken(refreshToken: String): OAuth2AccessToken {
        val clientCredentials = getClientCredentials()
        val uniqueDeviceID = DeviceIdProvider.getDeviceId(context.applicationContext.contentResolver)

        return authService.refreshToken(
            "refresh_token",
            clientCredentials.clientId,
            clientCredentials.clientSecret,
            refreshToken,
            uniqueDeviceID
        )
    }

    /**
     * Returns the stored credentials when present. Otherwise it registers a client, persists the
     * result and returns it. An exception from registerClient leaves the store unchanged.
     */
    suspend fun getClientCredentials(): OauthClientCredentials {
        return credentialsMutex.withPermit {
            clientCredentialsStore.data.first()
                ?: authService.registerClient().also { credentials ->
                    clientCredentialsStore.updateData { credentials }
                }
        }
    }

    /**
     * A user id that is not stored yet is added, made active and tracked as user_created. An
     * existing id only has its session replaced, and the active id stays as it was.
     */
    suspend fun replaceSession(session: UserSession) {
        accessMutex.withPermit {
            userSessionsStore.updateData {
                when {
                    !it.allSessions.containsKey(session.user.id) -> {
                        val newStore = it.copy(
                            session.user.id,
                            it.allSessions.plus(session.user.id to session))
                        trackUserCreated()
                        newStore
                    }
                    else ->
                        it.copy(it.activeSessionId, replaceValue(it.allSessions, session.user.id) { session } as Map<String, UserSession>)
                }
            }
        }
    }

    /**
     * Refreshes whenever it is called and makes no expiry check. A missing refresh token, an auth
     * error, a not-found error, or any HttpException that is neither a server error nor transient
     * removes the session, tracks a forced logout and posts SessionExpiredEvent.
     */
    private suspend fun refreshAccessToken(session: UserSession) {
        Logger.log("refreshing access_token...")
        val currentRefreshToken = session.oAuth2AccessToken.refreshToken
        if (currentRefreshToken == null) {
            Logger.log("nuke current session, refresh token is null")
            nukeSession(session)
            trackForceLogout()
            rxBus.post(SessionExpiredEvent)
            return
        }

        // Server and transient HttpExceptions fall through the when and keep the session
        // untouched. Exceptions other than HttpException propagate.
        val newToken = try {
            refreshToken(currentRefreshToken)
        } catch (e: HttpException) {
            Logger.log("refreshing access_token failed")
            when {
                e.isAuthError() -> {
                    Logger.log("nuke current session, refresh token invalid")
                    nukeSession(session)
                    trackForceLogout()
                    rxBus.post(SessionExpiredEvent)
                }
                e.isNotFound() -> {
                    Logger.log("nuke current session, token not found, most likely the account has been deleted")
                    nukeSession(session)
                    trackForceLogout()
                    rxBus.post(SessionExpiredEvent)
                }
                !e.isServerError() && !e.isTransientError() -> {
                    Logger.log("nuke current session, unknown error")
                    nukeSession(session)
                    trackForceLogout()
                    rxBus.post(SessionExpiredEvent)
                }
            }
            // Every HttpException ends in null, and the elvis then returns, so only a successful
            // refresh reaches saveSession.
            null
        } ?: return

        Logger.log("refreshing access_token success")
        saveSession(session.copy(session.user, newToken))
    }


    /**
     * With no active session it only logs a warning.
     */
    suspend fun refreshIfNeeded() {
        val session = getCurrentSession()
        if (session != null) {
            refreshAccessToken(session)
        } else {
            warnNoActiveSession()
        }
    }

    // AuthInterceptor's token source: the stored session is read first, a missing one is created
    // from the client credentials, an expired one is refreshed.
    override suspend fun loadTokens() {
        // Only reads the active session and discards it. Nothing is created or refreshed here.
        getCurrentSession()
    }

    override suspend fun refreshTokens() = refreshIfNeeded()

    /**
     * Discards the returned token, and a failure that exchangeCredentials catches is silent.
     */
    override suspend fun loginUser() {
        exchangeCredentials()
    }

    /** The active session ([getSessionFlow]) under the name the my-ids screen reads it by. */
    val userSession: StateFlow<UserSession?>
        get() = sessionFlow

    companion object {
        /** The class's stability bits, as ProfileFlowViewModel combines them. */
        const val FLAGS = 8
    }
}

/**
 * An absent credentials file reads as null through defaultValue. A decode failure becomes a
 * CorruptionException, which makes DataStore apply the ReplaceFileCorruptionHandler above.
 */
@OptIn(ExperimentalSerializationApi::class)
private class ClientCredentialsSerializer(
    private val jsonUtil: JsonUtil,
    private val serializer: KSerializer<OauthClientCredentials?>
) : Serializer<OauthClientCredentials?> {

    override val defaultValue: OauthClientCredentials?
        get() = null

    override suspend fun writeTo(t: OauthClientCredentials?, output: OutputStream) {
        jsonUtil.json.encodeToStream(serializer, t, output)
    }

    override suspend fun readFrom(input: InputStream): OauthClientCredentials? {
        try {
            return jsonUtil.json.decodeFromStream(serializer, input)
        } catch (e: SerializationException) {
            throw CorruptionException("Unable to read from Store", e)
        }
    }
}

/**
 * An absent sessions file reads as an empty store with no active id. A decode failure becomes a
 * CorruptionException, so the store falls back to its reset handler.
 */
@OptIn(ExperimentalSerializationApi::class)
private class UserSessionsSerializer(
    private val jsonUtil: JsonUtil,
    private val serializer: KSerializer<UserSessionStore>
) : Serializer<UserSessionStore> {

    override val defaultValue: UserSessionStore
        get() = UserSessionStore(null, emptyMap<String, UserSession>())

    override suspend fun writeTo(t: UserSessionStore, output: OutputStream) {
        jsonUtil.json.encodeToStream(serializer, t, output)
    }

    override suspend fun readFrom(input: InputStream): UserSessionStore {
        try {
            return jsonUtil.json.decodeFromStream(serializer, input)
        } catch (e: SerializationException) {
            throw CorruptionException("Unable to read from Store", e)
        }
    }
}
