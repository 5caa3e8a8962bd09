/*
 * Presents the active user of a multi-session store as a store of one nullable User. Reads look up
 * the active session's user. Writes hold a permit from the given semaphore and replace only that
 * session's user, keeping its access token.
 */
package app.session

import androidx.datastore.core.DataStore
import app.user.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import mobility.profile.ProfileGroupMapsKt.replaceValue

class LockedStore(
    private val store: DataStore<UserSessionStore>,
    private val semaphore: Semaphore,
) : DataStore<User?> {
    override val data: Flow<User?>
        get() = store.data.map {
            // Yields null when the active id has no session.
            val currentSession = it.allSessions[it.activeSessionId]
            currentSession?.user
        }

    override suspend fun updateData(transform: suspend (t: User?) -> User?): User? {
        var result: User? = null
        semaphore.withPermit {
            store.updateData { sessions ->
                val currentSession = requireNotNull(sessions.allSessions[sessions.activeSessionId]) {
                    "current session should not be null"
                }
                // A null result or a changed id throws IllegalArgumentException, so the update
                // fails.
                val newUser = requireNotNull(transform(currentSession.user)) {
                    "user should not be null"
                }
                require(currentSession.user.id == newUser.id) {
                    "User has changed"
                }
                // Captured here because updateData returns the user, not the whole session store.
                result = newUser

                val newSession = currentSession.copy(newUser, currentSession.oAuth2AccessToken)
                sessions.copy(
                    sessions.activeSessionId, replaceValue(sessions.allSessions, newUser.id) { newSession } as Map<String, UserSession>,
                )
            }
        }
        return result
    }
}
