@file:JvmName("StationModels")

package app.stations

import app.cache.LoadedResource
import app.model.Favorite
import app.model.FavoriteInfo
import app.model.Line
import app.model.Station

/**
 * A station as its detail screen shows it: the station, its favourite state and its departures.
 */
data class StationModel(
    val station: Station,
    val favorite: Favorite<Station>,
    val departures: LoadedResource<List<DepartureItemModel>>? = null,
) {
    /** The station the details were built from. */
    val details: LoadedResource<Station> get() = LoadedResource(station, false)

    val content: Station get() = station

    /** The model with the station's favourite state from [favorites] (station id to stored favourite). */
    @Suppress("UNCHECKED_CAST")
    fun withFavorites(favorites: Map<*, *>): StationModel {
        val stored = favorites[station.id] as? Favorite<*>
        return copy(favorite = Favorite(station, stored?.info ?: FavoriteInfo(null, false, null, null)))
    }
}

/** The station detail's model under the name its view reads. */
typealias Station2 = StationModel

fun Station.toStationModel(): StationModel = StationModel(this, Favorite(this, FavoriteInfo(null, false, null, null)))

/** The departures with the favourite state of their lines. */
fun List<DepartureItemModel>.withFavoriteLines(favorites: Map<String, Favorite<Line>>): List<DepartureItemModel> =
    DepartureItemModelsKt.withLineFavorites(this, favorites)
