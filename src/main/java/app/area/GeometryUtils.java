/*
 * Tests whether a map coordinate lies inside a geometry parsed by the maps data layer. A
 * MultiGeometry recurses into its children and succeeds on the first child that contains the
 * point. A DataPolygon contains the point when it is inside the outer ring and inside none of the
 * holes. Every other geometry type, such as points or lines, yields false.
 */
package app.area;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import com.google.maps.android.PolyUtil;

import com.google.maps.android.data.DataPolygon;
import com.google.maps.android.data.Geometry;
import com.google.maps.android.data.MultiGeometry;

import java.util.Collection;
import java.util.List;

public abstract class GeometryUtils {
    public static final boolean containsCoordinate(Geometry geometry, LatLng latLng) {
        boolean insideOuterBoundary;
        // Both arguments must be non-null, and the Kotlin intrinsic throws at once otherwise, so a
        // null coordinate never reaches PolyUtil.
        Intrinsics.checkNotNullParameter(geometry, "<this>");
        Intrinsics.checkNotNullParameter(latLng, "coordinate");
        if (geometry instanceof MultiGeometry) {
            List geometries = ((MultiGeometry) geometry).getGeometryObject();
            Intrinsics.checkNotNullExpressionValue(geometries, "getGeometryObject(...)");
            Iterable<Geometry> iterable = (Iterable) geometries;
            // An empty MultiGeometry skips the loop and falls through to the final false, as does
            // one where no child contains the point.
            if (!(iterable instanceof Collection && ((Collection) iterable).isEmpty())) {
                for (Geometry child : iterable) {
                    Intrinsics.checkNotNull(child);
                    if (GeometryUtils.containsCoordinate(child, latLng)) {
                        return true;
                    }
                }
            }
        } else if (geometry instanceof DataPolygon) {
            DataPolygon polygon = (DataPolygon) geometry;
            // The last argument is passed as false to PolyUtil.containsLocation for both the outer boundary and the
            // holes, so both are tested the same way.
            insideOuterBoundary = PolyUtil.containsLocation(latLng, polygon.getOuterBoundaryCoordinates(), false);
            // Outside the outer ring the holes cannot matter, so the hole tests are skipped.
            if (!insideOuterBoundary) {
                return false;
            }
            List list = polygon.getInnerBoundaryCoordinates();
            Intrinsics.checkNotNullExpressionValue(list, "getInnerBoundaryCoordinates(...)");
            Iterable iterable = (Iterable) list;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                // A coordinate inside one of the holes lies outside the polygon.
                for (Object object : iterable) {
                    List hole = (List) object;
                    if (PolyUtil.containsLocation(latLng, hole, false)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }
}
