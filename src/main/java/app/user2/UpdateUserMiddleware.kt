/*
 * Saves the given address on the session user and forwards the address the update returns to the
 * next provider in the chain, returning that provider's result, or the saved address itself when
 * no next provider is set.
 */
package app.user2

import app.address.ComponentProvider
import app.address.ComponentProviderFactory
import app.session.UserSessionApi
import app.user.model.UserAddress

class UpdateUserMiddleware(private val userDataSource: UserSessionApi, private val next: ComponentProvider?): ComponentProvider {
  override suspend fun provide(address: UserAddress): UserAddress {
    val user = userDataSource.updateUser { setAddress(address) }
    // An empty address stands in when the saved user has none
    val value = user.address ?: UserAddress(null, null, null, null, null, null)
    return next?.provide(value) as UserAddress? ?: value
  }

  class UpdateUserMiddlewareFactory(private val userDataSource: UserSessionApi): ComponentProviderFactory {
    override fun create(next: ComponentProvider?): ComponentProvider = UpdateUserMiddleware(userDataSource, next)
  }
}
