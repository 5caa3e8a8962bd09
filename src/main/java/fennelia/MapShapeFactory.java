/*
 * Static builders that wrap a string id and item type into a MapItemId and create either a
 * GeoJsonCollection or a PolyLine.
 */
package fennelia;

import app.map.marker.MapItemId;

import kotlin.ranges.IntRange;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class MapShapeFactory {

    public static final MapShape createGeoJsonCollection(String id, String itemType, List data) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(data, "data");
        // toSet drops features that are duplicates by equals before the collection stores them.
        return new GeoJsonCollection(new MapItemId(id, itemType), CollectionsKt.toSet(data));
    }

    public static final MapShape createPolyLine(String id, String itemType, List coordinates, int color, IntRange zoomRange, boolean dashLine) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        return new PolyLine(new MapItemId(id, itemType), coordinates, color, zoomRange, dashLine);
    }

    /**
     * Mask bit 16 resets zoomRange to null, meaning no zoom limit, and bit 32 resets dashLine to
     * true. For example, mask 48 applies both defaults, giving a dashed line that is visible at
     * every zoom.
     */
    public static MapShape createPolyLine$default(String id, String itemType, List coordinates, int color, IntRange zoomRange, boolean dashLine, int mask, Object marker) {
        if ((mask & 16) != 0) {
            zoomRange = null;
        }

        if ((mask & 32) != 0) {
            dashLine = true;
        }

        return createPolyLine(id, itemType, coordinates, color, zoomRange, dashLine);
    }
}
