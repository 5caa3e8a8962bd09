/*
 * Compares two MapData snapshots once, at construction, and keeps the results as two Updates: one
 * for markers and one for shapes. Each side's objects are re-keyed by their diffing id into
 * insertion-ordered maps and handed to MapDiffer. Matching therefore relies on those ids, and
 * change detection relies on equals.
 */
package app.map.items;

import app.area.MapData;
import app.map.marker.Marker;

import kotlin.jvm.internal.Intrinsics;

import fennelia.MapShape;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * StateDiff  Represents a state diff of two [MapData] objects.
 *
 * @property old - Snapshot of last map data state.
 * @property new - Snapshot of current Map data state.
 * @constructor Constructs state diff type.
 */
public final class StateDiff {
    public final MapData newState;

    public final MapData oldState;

    public final Updates markerDiff;

    public final Updates routeDiff;

    public StateDiff(MapData old, MapData newState) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(newState, "new");
        this.oldState = old;
        this.newState = newState;
        // Keys come from getDiffingId, not from the original map keys. If two markers share a
        // diffing id, the later one in iteration order replaces the earlier one.
        Map oldMarkerMap = new LinkedHashMap();
        Iterator oldMarkers = old.getMarkers().values().iterator();
        while(oldMarkers.hasNext()) {
            Object item = oldMarkers.next();
            Marker oldMarker = (Marker)item;
            oldMarkerMap.put(oldMarker.getDiffingId(),oldMarker);
        }
        Map newMarkerMap = new LinkedHashMap();
        Iterator newMarkers = newState.getMarkers().values().iterator();
        while(newMarkers.hasNext()) {
            Object item = newMarkers.next();
            Marker newMarker = (Marker)item;
            newMarkerMap.put(newMarker.getDiffingId(), newMarker);
        }

        // Example: old ids {1, 2} and new ids {2, 3}, where marker 2 is no longer equal, give
        // deleted [old 1], added [new 3] and changed [new 2].
        this.markerDiff = MapDiffer.computeDiff(oldMarkerMap, newMarkerMap);
        Map oldShapeMap = new LinkedHashMap();
        Iterator oldShapes = old.getShapes().values().iterator();
        while(oldShapes.hasNext()) {
            Object item = oldShapes.next();
            MapShape oldShape = (MapShape)item;
            oldShapeMap.put(oldShape.diffingId(),oldShape);
        }

        Map newShapeMap = new LinkedHashMap();
        Iterator newShapes = newState.getShapes().values().iterator();
        while(newShapes.hasNext()) {
            Object item = newShapes.next();
            MapShape newShape = (MapShape)item;
            newShapeMap.put(newShape.diffingId(), newShape);
        }

        // Shapes are keyed the same way, through diffingId.
        this.routeDiff = MapDiffer.computeDiff(oldShapeMap, newShapeMap);
    }

    public final Updates getMarkerDiff() {
        return this.markerDiff;
    }

    public final MapData getNewState() {
        return this.newState;
    }

    public final Updates getRouteDiff() {
        return this.routeDiff;
    }
}
