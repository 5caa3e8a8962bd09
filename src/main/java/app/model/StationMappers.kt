@file:JvmName("StationMappers")

package app.model

/** Kotlin form of [StationMapper.toStationInfo]: a favourite station as a location. */
@Suppress("UNCHECKED_CAST")
fun Favorite<*>.toLocation(): Location2 = StationMapper.toStationInfo(this as Favorite<Station>)
