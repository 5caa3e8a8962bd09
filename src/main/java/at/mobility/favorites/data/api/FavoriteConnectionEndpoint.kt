/*
 * Request and response bodies for a favorite-connection call: the request nests from and to under
 * connection, and the response nests a FavoriteConnectionJson under data.connection.
 */
package at.mobility.favorites.data.api

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

class FavoriteConnectionEndpoint {

    @Serializable
    data class Response(
        val data: Data,
    ) {

        @Serializable
        class Data(
            val connection: FavoriteConnectionJson,
        )
    }


    @Serializable
    class Request(
        val connection: Data,
    ) {

        @Serializable
        class Data(
            @Required val from: String? = null,
            @Required val to: String? = null,
        )
    }

}
