/*
 * Keeps a user's discount cards in a map keyed by card id, for the discounts editor, reading them
 * through a user-session API. flow reads the user and indexes its cards. intercept writes the
 * given cards into the profile, indexes the user that the update returns, and passes that map to
 * the interceptor before returning it. The factory supplies a no-op interceptor when none is
 * given. observe and save expose flow and intercept to the interface.
 */
package app.userdata

import app.discounts.EditingEnvironment
import app.discounts.SaveInterceptor
import app.session.UserSessionApi
import app.user.api.ProfileJsonBuilder
import app.user.model.DiscountCard
import app.user.model.User
import io.reactivex.Observable

internal class UserDataRepository(
    private val userDataSource: UserSessionApi,
    private val interceptor: SaveInterceptor.Interceptor,
) : SaveInterceptor {

    class UserDataInterceptorFactory(
        private val userDataSource: UserSessionApi,
    ) : EditingEnvironment.InterceptorFactory {
        override fun create(interceptor: SaveInterceptor.Interceptor?): SaveInterceptor {
            return UserDataRepository(
                userDataSource = userDataSource,
                interceptor = interceptor ?: SaveInterceptor.NoOpInterceptor,
            )
        }
    }

    fun flow(): Observable<Map<String, DiscountCard>> {
        return userDataSource
            .createRequest()
            .map(::indexById)
    }

    suspend fun intercept(map: Map<String, DiscountCard>): Map<String, DiscountCard> {
        // The result is built from the updated user, not from the input map. If updateUser throws,
        // the interceptor is never called.
        val result = indexById(userDataSource.updateUser { updateUsers(map, this) })
        interceptor.intercept(result)
        return result
    }

    private fun indexById(user: User): Map<String, DiscountCard> {
        return user
            .discountCards
            .associateBy(keySelector = DiscountCard::id)
    }

    private fun updateUsers(
        map: Map<String, DiscountCard>,
        profileBuilder: ProfileJsonBuilder,
    ) {
        // Only the map's values are sent, in the map's iteration order; the keys are ignored.
        profileBuilder.setDiscountCards(map.map { it.value })
    }

    /** [flow] for the Java interface, on RxJava 3 as the discounts editor subscribes it. */
    override fun observe(): io.reactivex.rxjava3.core.Observable<Map<String, DiscountCard>> =
        io.reactivex.rxjava3.core.Observable.create { emitter ->
            val subscription = flow().subscribe(emitter::onNext, emitter::onError, emitter::onComplete)
            // Disposing the RxJava 3 stream disposes the RxJava 2 subscription beneath it.
            emitter.setCancellable(subscription::dispose)
        }

    /** [intercept] under the name the Java interface gives it. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun save(params: Map<*, *>): Any? = intercept(params as Map<String, DiscountCard>)
}
