/*
 * Checks GeometryUtils.containsCoordinate against polygons made of closed rectangular rings. A
 * polygon's first ring is its outer boundary and later rings are holes. A multipolygon holds a
 * point if one of its members does. A bare point geometry holds nothing, not even its own
 * coordinate.
 */
package app.area;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.data.geojson.GeoJsonMultiPolygon;
import com.google.maps.android.data.geojson.GeoJsonPoint;
import com.google.maps.android.data.geojson.GeoJsonPolygon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeometryUtilsTest {
    /**
     * Five points in the order south-west, south-east, north-east, north-west and south-west
     * again, so the last repeats the first and the ring is closed.
     */
    private static List<LatLng> square(double south, double west, double north, double east) {
        return new ArrayList<>(Arrays.asList(new LatLng(south, west), new LatLng(south, east), new LatLng(north, east),
                new LatLng(north, west), new LatLng(south, west)));
    }

    @Test
    public void polygonHolesAndCollectionsDecideWhetherAZoneHoldsACoordinate() {
        GeoJsonPolygon zone = new GeoJsonPolygon(new ArrayList<>(Arrays.asList(square(48.0, 16.0, 48.4, 16.6), square(48.1, 16.1, 48.2, 16.2))));
        assertTrue(GeometryUtils.containsCoordinate(zone, new LatLng(48.3, 16.5)));
        // The point (48.15, 16.15) lies inside the outer square (48.0 to 48.4, 16.0 to 16.6) but
        // also inside the hole (48.1 to 48.2, 16.1 to 16.2), so it counts as outside the zone.
        assertFalse(GeometryUtils.containsCoordinate(zone, new LatLng(48.15, 16.15)));
        assertFalse(GeometryUtils.containsCoordinate(zone, new LatLng(47.0, 16.3)));

        GeoJsonPolygon other = new GeoJsonPolygon(new ArrayList<>(Arrays.asList(square(47.0, 15.0, 47.2, 15.2))));
        GeoJsonMultiPolygon zones = new GeoJsonMultiPolygon(new ArrayList<>(Arrays.asList(zone, other)));
        assertTrue(GeometryUtils.containsCoordinate(zones, new LatLng(47.1, 15.1)));
        // The hole still excludes the point inside a multipolygon, even though the collection has
        // a second member.
        assertFalse(GeometryUtils.containsCoordinate(zones, new LatLng(48.15, 16.15)));

        assertFalse(GeometryUtils.containsCoordinate(new GeoJsonPoint(new LatLng(48.3, 16.5)), new LatLng(48.3, 16.5)));
    }
}
