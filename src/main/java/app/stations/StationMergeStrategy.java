/*
 * Merges two MapData snapshots for station maps, keeping the left side's set of markers and shapes
 * while letting the right side refresh their values. A single shared instance is exposed as
 * INSTANCE and returned by MergeStrategyProviderKt.mergeStrategy.
 */
package app.stations;

import kotlin.Unit;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import app.area.MapData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.map.marker.MapItemId;
import app.map.marker.Marker;

import merge.MergeStrategy;

public final class StationMergeStrategy implements MergeStrategy {
    public static final StationMergeStrategy INSTANCE = new StationMergeStrategy();

    // Areas of both sides are combined; markers and shapes of the right side only replace entries the left side already has.
    @Override
    public MapData merge(MapData left, MapData right) {
        Intrinsics.checkNotNullParameter(left, "left");
        Intrinsics.checkNotNullParameter(right, "right");
        // The right side's tags come first, followed by all of the left side's tags, and
        // duplicates are kept.
        List areas = CollectionsKt.plus((Collection) right.getTags(), (Iterable) left.getTags());
        Map markers = MapsKt.toMutableMap(left.getMarkers());
        Map rightMarkers = right.getMarkers();
        Map matchingMarkers = new LinkedHashMap();
        Iterator it = rightMarkers.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Example: left markers {A: a1, B: b1} and right markers {B: b2, C: c2} give {A: a1,
            // B: b2}; C is dropped because the left side has no entry for it.
            if (left.getMarkers().containsKey((MapItemId) entry.getKey())) {
                matchingMarkers.put(entry.getKey(), entry.getValue());
            }
        }
        markers.putAll(matchingMarkers);
        // Shapes follow the same rule as markers: the left map is copied, and only right entries
        // whose keys it already holds overwrite it.
        Map shapes = MapsKt.toMutableMap(left.getShapes());
        Map rightShapes = right.getShapes();
        Map matchingShapes = new LinkedHashMap();
        Iterator it2 = rightShapes.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            if (left.getShapes().containsKey((MapItemId) entry.getKey())) {
                matchingShapes.put(entry.getKey(), entry.getValue());
            }
        }
        shapes.putAll(matchingShapes);
        Unit unit = Unit.INSTANCE;
        Marker selectedMarker = right.getHighlight();
        // The right highlight wins; the left one is used only when the right side has none.
        return new MapData(areas, markers, shapes, selectedMarker == null ? left.getHighlight() : selectedMarker);
    }
}
