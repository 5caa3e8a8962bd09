/*
 * Checks the two conflict helpers. handleFavoriteConflict passes the favourite id from a 409 body
 * with code favorite_exists to the given lambda and rethrows anything else. rethrowUnlessConflict
 * lets a 404 pass without an error but rethrows a 409.
 */
package favorites

import app.ticketing.JsonUtil
import at.mobility.core.network.data.HttpException
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

/** Server errors while a favourite is created or deleted, read as ErrorResponseInterceptor throws them (body as message). */
class FavoriteConflictTest {
    private val json = JsonUtil.instance

    /**
     * The body text goes where the interceptor puts it, in the exception's message position.
     */
    private fun conflict(body: String?) = HttpException(409, body, null)

    @Test
    fun conflictNamingTheExistingFavoriteHandsOnItsId() {
        val body = """{"error":{"code":"favorite_exists","favorite_id":"fav-9"}}"""
        // The lambda returns the id it receives, so the result is exactly the id read from the
        // body.
        assertEquals("fav-9", FavoriteConflictKt.handleFavoriteConflict(conflict(body), json) { id: Any? -> id })
    }

    @Test
    fun otherCreateFailuresAreRethrownUnchanged() {
        // Each case must be rethrown as the same instance: the wrong code, a missing body, a
        // non-409 status and a non-HTTP error.
        listOf(
            conflict("""{"error":{"code":"limit_reached","favorite_id":"fav-9"}}"""),
            conflict(null),
            HttpException(500, "{}", null),
            IOException("offline"),
        ).forEach { error ->
            assertSame(error, assertThrows(Throwable::class.java) { FavoriteConflictKt.handleFavoriteConflict(error, json) { id: Any? -> id } })
        }
    }

    @Test
    fun deleteOfAFavoriteTheServerNoLongerHasCountsAsDone() {
        FavoriteConflictKt.rethrowUnlessConflict(HttpException(404, null, null))
        val conflict = conflict(null)
        assertSame(conflict, assertThrows(Throwable::class.java) { FavoriteConflictKt.rethrowUnlessConflict(conflict) })
    }
}
