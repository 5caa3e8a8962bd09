@file:JvmName("MapDataForms")

package app.area

import app.map.marker.MapItemId
import app.map.marker.Marker
import fennelia.MapShape

/** Map data of [markers] alone, [highlight] raised above them; no tags, no shapes. */
fun MapData(markers: Map<MapItemId, Marker>, highlight: Marker?): MapData =
    MapData(emptyList<Any>(), markers, emptyMap<Any, Any>(), highlight)

/** Map data of [markers] and [shapes], with no tags and no highlight. */
fun MapData(markers: Map<MapItemId, Marker>, shapes: Map<MapItemId, MapShape>): MapData =
    MapData(emptyList<Any>(), markers, shapes, null)
