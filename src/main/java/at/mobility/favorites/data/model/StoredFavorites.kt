/*
 * Holds the persisted favorites: three string-keyed maps of lines, stations and connections inside
 * a nullable data wrapper, serialized to JSON through the nested bridge. Each add and remove
 * method returns a new instance via withData instead of changing the receiver. These methods reach
 * the maps through a safe call on data, so they only take effect once data is non-null.
 * fromUserFavorites can fill a null store, starting from three empty maps.
 */
package at.mobility.favorites.data.model

import at.mobility.core.data.model.Direction
import at.mobility.core.data.model.Favorite
import at.mobility.core.data.model.Station
import at.mobility.favorites.data.api.LineID
import at.mobility.favorites.domain.UserFavorites
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import storage.AbstractJsonSerializer
import util.mutate
import util.put

/**
 * A null data marks a store with nothing saved yet; the bridge uses it as its default value.
 */
@Serializable
data class StoredFavorites(
    val data: Data?
) {

    @Serializable
    data class Data(
        val lines: Map<String, Favorite<LineID>>,
        val stations: Map<String, Favorite<Station>>,
        val connections: Map<String, Favorite<Direction>>
    )

    /**
     * The map key comes from the put helper; when data is null, the result still has null data and
     * the favorite is dropped.
     */
    fun addLine(favorite: Favorite<LineID>): StoredFavorites {
        return withData(
            data = data?.copy(
                lines = data.lines.mutate { put(favorite) }
            ))
    }

    fun addStation(favorite: Favorite<Station>): StoredFavorites {
        return withData(data = data?.copy(
            stations = data.stations.mutate { put(favorite) }
        ))
    }

    fun addConnection(favorite: Favorite<Direction>): StoredFavorites {
        return withData(data = data?.copy(
            connections = data.connections.mutate { put(favorite) }
        ))
    }

    /**
     * Removing an id absent from the map leaves an equal map.
     */
    fun removeLine(id: String): StoredFavorites {
        return withData(
            data = data?.copy(
                lines = data.lines - id
            )
        )
    }

    fun removeStation(id: String): StoredFavorites {
        return withData(
            data = data?.copy(
                stations = data.stations - id
            )
        )
    }

    fun removeConnection(id: String): StoredFavorites {
        return withData(
            data = data?.copy(
                connections = data.connections - id
            )
        )
    }

    // Rebuilds the data from the given favorites, merging each one with the stored entry of the same id
    fun fromUserFavorites(favorites: UserFavorites): StoredFavorites {
        // A missing store counts as three empty maps, so every merge below receives null for its
        // stored entry.
        val data = this.data ?: Data(emptyMap(), emptyMap(), emptyMap())
        // Lines are keyed by the unwrapped line id; associate keeps the last favorite when two
        // share a key.
        val lines = favorites.data.lines.associate { it.toFavorite().let {
            it.value.unwrap().let { id -> id to it.merge(data.lines[id]) }
        } }
        val connections = favorites.data.connections.associate { it.toFavorite().let {
            it.value.label to it.merge(data.connections[it.value.label])
        } }
        val stations = favorites.data.stations.associate { it.toFavorite().let {
            it.value.identifier to it.merge(data.stations[it.value.identifier])
        } }
        // Stored entries whose key is absent from the given favorites are not carried over.
        return StoredFavorites(
            data = Data(
                lines = lines,
                connections = connections,
                stations = stations,
            )
        )
    }

    fun withData(data: Data?): at.mobility.favorites.data.model.StoredFavorites =
        StoredFavorites(data = data)

    class StoredFavoritesJsonBridge(
        private val json: Json
    ) : AbstractJsonSerializer<StoredFavorites>(json) {
        // Default value handed to the base serializer: a store with null data.
        override val defaultValue: StoredFavorites = StoredFavorites(data = null)

        override val serializer: KSerializer<StoredFavorites> = StoredFavorites.serializer()
    }

}
