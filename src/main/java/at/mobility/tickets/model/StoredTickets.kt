/*
 * Keeps an optional Tickets value and stores it as JSON.
 */
package at.mobility.tickets.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import storage.AbstractJsonSerializer

@Serializable
class StoredTickets (
        val tickets: Tickets?
) {
    class JsonAdapter(json : Json) : AbstractJsonSerializer<StoredTickets>(json) {
        override val serializer = StoredTickets.serializer()
        /**
         * The getter builds a new StoredTickets with no tickets on each access.
         */
        override val defaultValue get() = StoredTickets(null)
    }
}
