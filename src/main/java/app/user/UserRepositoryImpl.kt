/*
 * Implements ItemSource on top of UserSessionApi, forwarding each operation to the session API.
 * refreshItem and submitItem then run the optional next request, so the chain goes on only after
 * the API call returns. Factory builds one instance per call, each with its own next.
 */
package app.user

import app.deeplink.DeeplinkResult
import app.flow7.DefaultItems
import app.flow7.ItemSource
import app.flow7.ScreenFactory
import app.model.Email
import app.session.UserSessionApi

class UserRepositoryImpl(
    private val userDataSource: UserSessionApi,
    private val next: ItemSource.ItemRequest?,
) : ItemSource {

    override fun getSession(): Email?
        = next?.session

    override suspend fun fetchItem(token: String) {
        userDataSource.requestToken(token)
    }

    override suspend fun refreshItem(code: String): DefaultItems {
        userDataSource.exchangeCode(code)
        next?.execute()
        return DefaultItems.INSTANCE
    }

    override fun describeRequest(deeplink: DeeplinkResult): String? {
        // Only code deeplinks yield a value, and every other result maps to null.
        if (deeplink !is DeeplinkResult.CodeResult) return null
        return deeplink.code
    }

    override suspend fun submitItem(email: String, password: String?) {
        // A blank email becomes null, for example "  " reaches setEmail as null.
        val normalizedEmail = email.takeUnless { it.isBlank() }
        userDataSource.updateUser {
            setEmail(normalizedEmail)
            // Both null and "" skip setPassword, and only a non-empty password is passed.
            if (!password.isNullOrEmpty()) {
                setPassword(password)
            }
        }
        next?.execute()
    }

    class Factory(
        private val userDataSource: UserSessionApi,
    ) : ScreenFactory {

        override fun createScreen(next: ItemSource.ItemRequest?): ItemSource {
            return UserRepositoryImpl(
                userDataSource = userDataSource,
                next = next,
            )
        }
    }
}
