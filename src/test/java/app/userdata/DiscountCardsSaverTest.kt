/*
 * Builds the discount cards saver through its factory's default-argument create, backed by a
 * reflective UserSessionApi proxy, and checks both loading and saving. The proxy answers
 * createRequest with the stored user. It answers updateUser by running the given builder block
 * into a JSON object, recording that object and returning the saved user. The test can therefore
 * compare what was written with what came back. Any other API method throws
 * UnsupportedOperationException, so a call the test does not expect fails it.
 */
package app.userdata

import app.discounts.EditingEnvironment
import app.session.UserSessionApi
import app.ticketing.JsonUtil
import app.user.api.ProfileJsonBuilder
import app.user.model.DiscountCard
import app.user.model.User
import io.reactivex.Observable
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The discounts steps' saver as the settings step builds it (its factory's create with the
 * listener defaulted): it loads the user's stored cards by id, and saving writes the edited cards
 * to the profile and answers the cards as the profile stored them.
 */
@RunWith(RobolectricTestRunner::class)
class DiscountCardsSaverTest {
    /**
     * Decodes a user whose other fields are filled in fixed, with the given discount_cards array
     * inserted raw.
     */
    private fun user(cards: String) = JsonUtil.instance.json.decodeFromString(User.Serializer.INSTANCE,
        "{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false}," +
            "\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\",\"discount_cards\":$cards}")

    private val stored = user("[{\"id\":\"d1\"}]")
    private val saved = user("[{\"id\":\"d2\"},{\"id\":\"d3\"}]")
    private val written = mutableListOf<JsonObject>()

    @Suppress("UNCHECKED_CAST")
    private val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserSessionApi::class.java)) { _, m, args ->
        when (m.name) {
            "createRequest" -> Observable.just(stored)
            "updateUser" -> {
                // The update is a lambda with ProfileJsonBuilder as receiver; running it against a
                // builder over a fresh JsonObject captures exactly the fields the saver writes.
                val update = args[0] as ProfileJsonBuilder.() -> Unit
                written += buildJsonObject { ProfileJsonBuilder(JsonUtil.instance, this).update() }
                saved
            }
            else -> throw UnsupportedOperationException(m.name)
        }
    } as UserSessionApi

    @Test
    fun editedCardsAreSavedToTheProfile() {
        // Calls create through its default-argument JVM method, so the listener does not have to
        // be named.
        val saver = EditingEnvironment.InterceptorFactory.Companion.`create$default`(
            UserDataRepository.UserDataInterceptorFactory(users), null, 1, null)
        // Loaded cards are keyed by id, so the stored user's single card d1 is the only key.
        assertEquals(listOf("d1"), (saver.observe().blockingFirst() as Map<*, *>).keys.toList())

        val edited = mapOf("d2" to saved.discountCards[0])
        val answer = runBlocking { saver.save(edited) }
        // Only d2 was passed to save, so the written profile holds just that card, while the
        // answer below comes from the saved user and holds d3 as well.
        assertEquals("{\"discount_cards\":[{\"id\":\"d2\"}]}", written.single().toString())
        assertEquals(listOf("d2", "d3"), (answer as Map<*, *>).keys.toList())
        assertEquals("d3", (answer["d3"] as DiscountCard).id)
    }
}
