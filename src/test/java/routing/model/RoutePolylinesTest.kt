package routing.model

import app.model.Coordinate
import app.model2.MapMarker
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import org.junit.Assert.assertEquals
import org.junit.Test

/** A route's map points: the markers' own coordinates first, then each marker's decoded polyline, no point twice. */
class RoutePolylinesTest {
    @Test
    fun markerCoordinatesThenDecodedPolylinesWithoutRepeats() {
        val line = PolyUtil.encode(listOf(LatLng(48.2, 16.3), LatLng(48.25, 16.35), LatLng(48.3, 16.4)))
        val (first, second, last) = PolyUtil.decode(line).map { Coordinate(it.latitude, it.longitude) }
        val markers = listOf(
            // The marker stands on the polyline's last point, which then is not repeated.
            MapMarker(last, emptyList<String>(), null, line),
            // No coordinate and a blank polyline: the marker adds nothing.
            MapMarker(null, emptyList<String>(), null, "  "),
            MapMarker(Coordinate(48.1, 16.2), emptyList<String>(), null, null),
        )

        assertEquals(listOf(last, Coordinate(48.1, 16.2), first, second), RoutePolylines.toPolylines(markers))
    }
}
