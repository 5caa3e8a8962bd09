@file:JvmName("MapDataForms")

package app.area

import app.map.marker.MapItemId
import app.map.marker.Marker

/** Map data of [markers] alone, [highlight] raised above them; no tags, no shapes. */
fun MapData(markers: Map<MapItemId, Marker>, highlight: Marker?): MapData =
    MapData(emptyList<Any>(), markers, emptyMap<Any, Any>(), highlight)
