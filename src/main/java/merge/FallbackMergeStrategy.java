/*
 * Combines two map data sets into one. Tags are concatenated, markers and shapes are merged by key
 * with the second argument winning on clashes, and the first argument's highlight is kept unless
 * it is null.
 */
package merge;

import app.area.MapData;
import app.map.marker.Marker;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FallbackMergeStrategy implements MergeStrategy {
    /**
     * Stateless shared instance; MergeStrategies hands out this same object.
     */
    public static final FallbackMergeStrategy INSTANCE = new FallbackMergeStrategy();

    @Override // merge.MergeStrategy
    public MapData merge(MapData left, MapData right) {
        Intrinsics.checkNotNullParameter(left, "left");
        Intrinsics.checkNotNullParameter(right, "right");
        // Right's tags come first, then left's, and duplicates are kept because this is list
        // concatenation.
        List allTags = CollectionsKt.plus((Collection) right.getTags(), (Iterable) left.getTags());
        Map allMarkers = MapsKt.toMutableMap(left.getMarkers());
        // Copying left and then calling putAll lets right win on a shared key, e.g. left {a→m1}
        // and right {a→m2} give {a→m2}.
        allMarkers.putAll(right.getMarkers());
        Map allShapes = MapsKt.toMutableMap(left.getShapes());
        allShapes.putAll(right.getShapes());
        Unit unit = Unit.INSTANCE;
        Marker highlight = left.getHighlight();
        if (highlight == null) {
            highlight = right.getHighlight();
        }
        return new MapData(allTags, allMarkers, allShapes, highlight);
    }
}
