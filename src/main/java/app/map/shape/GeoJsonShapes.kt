@file:JvmName("GeoJsonShapes")

package app.map.shape

import app.area.MapFeature
import app.map.marker.MapItemId
import fennelia.MapShape
import fennelia.MapShapeFactory

/** One GeoJSON shape of [items] under [id]; null when there is nothing to draw. */
fun buildGeoJsonShape(id: String, itemType: String, items: List<MapFeature>): MapShape? =
    if (items.isEmpty()) null else MapShapeFactory.createGeoJsonCollection(id, itemType, items)

/** The id the shape's source is drawn under. */
val MapShape.source: MapItemId get() = itemId
