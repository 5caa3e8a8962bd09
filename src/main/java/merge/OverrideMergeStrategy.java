/*
 * Merges two map data sets so the second argument takes precedence: its markers and shapes replace
 * same-keyed entries from the first, and its highlight is used as is.
 */
package merge;

import app.area.MapData;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class OverrideMergeStrategy implements MergeStrategy {
    public static final OverrideMergeStrategy INSTANCE = new OverrideMergeStrategy();

    @Override // merge.MergeStrategy
    public MapData merge(MapData left, MapData right) {
        Intrinsics.checkNotNullParameter(left, "left");
        Intrinsics.checkNotNullParameter(right, "right");
        List allTags = CollectionsKt.plus((Collection) right.getTags(), (Iterable) left.getTags());
        Map allMarkers = MapsKt.toMutableMap(left.getMarkers());
        allMarkers.putAll(right.getMarkers());
        Map allShapes = MapsKt.toMutableMap(left.getShapes());
        allShapes.putAll(right.getShapes());
        Unit unit = Unit.INSTANCE;
        // Unlike the fallback strategy, a null highlight on right gives a null result highlight
        // even when left has one.
        return new MapData(allTags, allMarkers, allShapes, right.getHighlight());
    }
}
