package app.area;

import com.google.android.gms.maps.model.LatLng;

import gh.t_2;

import nf.b_2;

import pf.a_2;
import pf.c_2;
import pf.f_2;

import java.util.Collection;
import java.util.List;

/**
 * Point-in-geometry tests for map zones, where the geometry is either a collection of child
 * geometries or a polygon with holes.
 */
public abstract class GeometryUtils {
    public static final boolean containsCoordinate(c_2 geometry, LatLng latLng) {
        boolean insideOuterBoundary;
        t_2.f(geometry, "<this>");
        t_2.f(latLng, "coordinate");
        // A collection contains the coordinate if any child does. An empty collection falls
        // through to false.
        if (geometry instanceof f_2) {
            List geometries = ((f_2) geometry).d();
            t_2.e(geometries, "getGeometryObject(...)");
            Iterable<c_2> iterable = (Iterable) geometries;
            if (!(iterable instanceof Collection && ((Collection) iterable).isEmpty())) {
                for (c_2 child : iterable) {
                    t_2.c(child);
                    if (GeometryUtils.containsCoordinate(child, latLng)) {
                        return true;
                    }
                }
            }
        } else if (geometry instanceof a_2) {
            a_2 polygon = (a_2) geometry;
            // The last argument is passed as false to b_2.b for both the outer boundary and the
            // holes, so both are tested the same way.
            insideOuterBoundary = b_2.b(latLng, polygon.b(), false);
            if (!insideOuterBoundary) {
                return false;
            }
            List list = polygon.c();
            t_2.e(list, "getInnerBoundaryCoordinates(...)");
            Iterable iterable = (Iterable) list;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                // A coordinate inside one of the holes lies outside the polygon.
                for (Object object : iterable) {
                    List hole = (List) object;
                    if (b_2.b(latLng, hole, false)) {
                        return false;
                    }
                }
            }
            return true;
        }
        // Geometry types other than collections and polygons never contain a coordinate.
        return false;
    }
}
