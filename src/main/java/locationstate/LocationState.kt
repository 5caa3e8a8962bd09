package locationstate

import app.cache.DataStoreFactory
import app.model.Location2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** The location search history that LocationPresenter keeps in its store: picked locations, newest first. */
@Serializable
data class LocationState(val items: List<@Serializable(with = LocationSerializer::class) Location2>) {

    /** Puts the location first and drops older entries with the same id; one without an id is not kept. */
    fun withSearchLocationState(location: Location2): LocationState {
        val id = location.externalId ?: return this
        return LocationState(listOf(location) + items.filter { it.externalId != id })
    }

    /** Drops every entry with the location's id. */
    fun withSearchLocation(location: Location2): LocationState {
        val id = location.externalId ?: return this
        return LocationState(items.filter { it.externalId != id })
    }

    /** The history file's format: this state as JSON, empty when nothing is stored. */
    class JsonStore(json: Json) : DataStoreFactory(json) {
        override fun getSerializer(): KSerializer<LocationState> = serializer()

        override fun getDefaultValue() = LocationState(emptyList())
    }
}

@Suppress("UNCHECKED_CAST")
internal object LocationSerializer : KSerializer<Location2> by (Location2.Serializer.INSTANCE as KSerializer<Location2>)
