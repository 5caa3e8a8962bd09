/*
 * Holds what a map shows: a tag list, markers keyed by id, shapes, and an optional highlight
 * marker. The three collection references are final, and highlight is the one assignable field.
 * withHighlight merges the highlight into a copy of the markers with a raised z-index. equals,
 * hashCode and copy treat all four fields as the value. toString prints only tags and markers,
 * with markers sorted by the text of their ids.
 */
package app.area;

import app.map.marker.Marker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MapData {

    public final List tags;
    /**
     * Keyed by marker id; withHighlight writes the highlight under marker.getId(), so it replaces
     * any entry whose key equals that id.
     */
    public final Map markers;
    public final Map shapes;
    /**
     * Reassigning this changes what equals, hashCode and withHighlight report for the same
     * instance.
     */
    public Marker highlight;

    /**
     * Construct a new `MapData`.
     *
     * @param tags List of tags
     * @param markers Map of Markers
     * @param shapes Map of shapes
     * @param highlight Marker added to the markers with a raised z-index, may be null
     */
    public MapData(List tags, Map markers, Map shapes, Marker highlight) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(markers, "markers");
        Intrinsics.checkNotNullParameter(shapes, "shapes");
        // Collections are stored as passed, not copied, so later changes to them show through this
        // object.
        this.tags = tags;
        this.markers = markers;
        this.shapes = shapes;
        this.highlight = highlight;
    }

    public final Map getMarkers() {
        return this.markers;
    }

    public final Map withHighlight() {
        Marker marker = this.highlight;
        if (marker == null) {
            // With no highlight the stored map itself is returned, not a copy.
            return this.markers;
        }
        // Copies before the put so this.markers keeps its entries; markers {a, b} with highlight c
        // return {a, b, c} while the field still holds {a, b}.
        Map result = MapsKt.toMutableMap(this.markers);
        result.put(marker.getId(), marker.withZIndex(1.0f));
        return result;
    }

    public final Marker getHighlight() {
        return this.highlight;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapData)) {
            return false;
        }
        MapData mapData = (MapData) other;
        if (!Intrinsics.areEqual(this.tags, mapData.tags) || !Intrinsics.areEqual(this.markers, mapData.markers) || !Intrinsics.areEqual(this.shapes, mapData.shapes) || !Intrinsics.areEqual(this.highlight, mapData.highlight)) {
            return false;
        }
        return true;
    }

    public final Map getShapes() {
        return this.shapes;
    }

    public final List getTags() {
        return this.tags;
    }

    @Override
    public int hashCode() {
        // Hash with a multiplier of 31 over the fields, in the same order equals compares them; a
        // null highlight adds 0.
        int iHashCode = ((((this.tags.hashCode() * 31) + this.markers.hashCode()) * 31) + this.shapes.hashCode()) * 31;
        Marker marker = this.highlight;
        return iHashCode + (marker == null ? 0 : marker.hashCode());
    }

    @Override
    public String toString() {
        // markers sorted by the text of their keys
        Iterable sortedMarkers = (Iterable) CollectionsKt.sortedWith((Iterable) this.markers.values(), (Comparator) (o, o1) -> ComparisonsKt.compareValues(((Marker) o).getId().toString(), ((Marker) o1).getId().toString()));
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedMarkers, 10));
        Iterator it = sortedMarkers.iterator();
        while (it.hasNext()) {
            arrayList.add("    " + ((Marker) it.next()));
        }
        // An empty list is turned into null so that no markers print as "()" rather than an empty
        // indented block.
        if (arrayList.isEmpty()) {
            arrayList = null;
        }
        String joinedMarkers = arrayList != null ? CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null) : null;
        String markersText = "()";
        if (joinedMarkers != null) {
            markersText = "(\n" + joinedMarkers + "\n )";
        }
        // Tags [a, b] and no markers give four lines: "MapData(", "  tag=a,b", "  markers=()",
        // ")"; shapes and highlight are not printed.
        return CollectionsKt.joinToString(CollectionsKt.listOf("MapData(", "  tag=" + CollectionsKt.joinToString(this.tags, ",", "", "", -1, "...", null), "  markers=" + markersText, ")"), "\n", "", "", -1, "...", null);
    }

    public MapData(List list, Map map, Map map2, Marker marker, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit picks a default: 1 an empty tag list, 2 an empty marker map, 4 an empty
        // shape map, 8 a null highlight; an unset bit keeps the argument.
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? MapsKt.emptyMap() : map, (i & 4) != 0 ? MapsKt.emptyMap() : map2, (i & 8) != 0 ? null : marker);
    }

    /**
     * No tags, markers or shapes and no highlight.
     */
    public MapData() {
        // Mask 15 sets all four bits, so all four null arguments are replaced by defaults.
        this(null, null, null, null, 15, null);
    }

    /**
     * A set bit keeps the receiver's field in place of the argument; mask 7 keeps tags, markers
     * and shapes and takes the passed highlight.
     */
    public static MapData copy$default(MapData mapData, List list, Map map, Map map2, Marker marker, int i, Object obj) {
        if ((i & 1) != 0) {
            list = mapData.tags;
        }
        if ((i & 2) != 0) {
            map = mapData.markers;
        }
        if ((i & 4) != 0) {
            map2 = mapData.shapes;
        }
        if ((i & 8) != 0) {
            marker = mapData.highlight;
        }
        return mapData.copy(list, map, map2, marker);
    }

    public final MapData copy(List tags, Map markers, Map shapes, Marker highlight) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(markers, "markers");
        Intrinsics.checkNotNullParameter(shapes, "shapes");
        return new MapData(tags, markers, shapes, highlight);
    }
}
