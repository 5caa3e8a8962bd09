/*
 * Serves a fixed first and last name pair on pull. On push it writes the given pair into the
 * session user through a profile builder, then returns the pair unchanged.
 */
package app.screen.editname

import app.user.api.ProfileJsonBuilder
import app.session.UserSessionApi

class DefaultUserEditor(
    private val value: Pair<String?, String?>,
    private val userDataSource: UserSessionApi
) : EditNameScreenState<Pair<String?, String?>> {

    override suspend fun pull(): Pair<String?, String?> {
        return value
    }

    override suspend fun push(value: Pair<String?, String?>): Pair<String?, String?> {
        return updateUser(value)
    }

    suspend fun updateUser(value: Pair<String?, String?>): Pair<String?, String?> {
        // Inside the lambda the profile builder is the receiver, which is why `this` is handed to
        // applyNames.
        userDataSource.updateUser {
            applyNames(value, this)
        }
        return value
    }

    private fun applyNames(value: Pair<String?, String?>, updateUser: ProfileJsonBuilder) {
        updateUser.setFirstName(value.first)
        updateUser.setLastName(value.second)
    }

}
