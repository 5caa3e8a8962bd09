package app.map.provider

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.area.MapData
import app.map.camera.MapAnnotations
import app.map.camera.MapUtils
import app.map.marker.MapItemId
import app.map.marker.Marker
import app.map.marker.MarkerFactory
import app.map.polyline.BaseMapViewModel
import app.model.Coordinate
import app.model2.MapMarker
import app.resources.ColorRes
import com.google.maps.android.PolyUtil
import fennelia.MapShapeFactory
import java.util.UUID
import javax.inject.Inject

/**
 * The map data of a detail: the route's map markers (a dot where one has a coordinate, its line
 * where it has a polyline; walking lines dashed), the given markers and an annotation at the focus.
 */
class MapMarkersDataProvider @Inject constructor(private val context: Context) : BaseMapViewModel() {

    /** Shows [polylines], [markers] and, when known, the [focus] annotation, in place of what was shown. */
    fun showMarkers(polylines: List<MapMarker>, markers: List<Marker>, focus: Coordinate?) {
        val color = ContextCompat.getColor(context, ColorRes.public_transport)
        val markerItems = HashMap<MapItemId, Marker>()
        val shapeItems = HashMap<MapItemId, Any>()
        for (mapMarker in polylines) {
            val coordinate = mapMarker.coordinate
            if (coordinate != null) {
                val id = UUID.randomUUID().toString()
                markerItems[MapItemId(id, "")] =
                    MarkerFactory.createDot(id, "", coordinate, 10, color, null, mapMarker, null, id, false, Color.WHITE)
            }
            val polyline = mapMarker.polyline
            if (polyline != null) {
                val id = UUID.randomUUID().toString()
                val points = PolyUtil.decode(polyline).map { MapUtils.toCoordinate(it) }
                val walk = (mapMarker.type as Iterable<*>).any { it == "walk" }
                shapeItems[MapItemId(id, "")] = MapShapeFactory.createPolyLine(id, "", points, color, null, walk)
            }
        }
        for (marker in markers) {
            markerItems[marker.id] = marker
        }
        if (focus != null) {
            markerItems[MapItemId(UUID.randomUUID().toString(), "")] = MapAnnotations.createFinalAnnotation(focus, context)
        }
        mapStateSource.onNext(MapData(ArrayList<Any>(), markerItems, shapeItems, null))
    }
}
