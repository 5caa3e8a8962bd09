/*
 * Decodes FavoriteConnectionResponse JSON with the app's shared Json and maps its connection to a
 * Favorite through toModel. A response with only an origin still decodes and leaves the
 * destination null, while one without the data wrapper fails with MissingFieldException.
 */
package favorites.data.api

import app.ticketing.JsonUtil
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The server's answer to a new connection favourite, as the app reads it into its model. */
class FavoriteConnectionJsonTest {
    @Suppress("UNCHECKED_CAST")
    private fun decode(text: String) = JsonUtil.instance.json.decodeFromString(
        FavoriteConnectionResponse.Companion.serializer() as KSerializer<FavoriteConnectionResponse>, text
    )

    @Test
    fun createdConnectionBecomesAFavoriteWithTheServerId() {
        val response = decode("""{"data":{"connection":{"from":{"id":"S1","name":"Karlsplatz","type":"station"},"favorite_id":"c-7"}}}""")
        val favorite = response.data.connection.toModel()
        assertEquals("c-7", favorite.info.favoriteId)
        val connection = favorite.value as app.model.Connection
        // The origin's id lands in externalId on the model's location.
        assertEquals("S1", connection.from.externalId)
        assertNull(connection.to)
    }

    @Test
    fun responseWithoutDataIsRejected() {
        assertThrows(MissingFieldException::class.java) { decode("""{"connection":{}}""") }
    }
}
