/*
 * Key used to tell markers apart when diffing: a MapItemId paired with a MarkerStyle, compared and
 * hashed on both. Markers with the same item id but different styles, such as a bubble and the dot
 * it turns into, get unequal keys.
 */
package app.map.marker;

import kotlin.jvm.internal.Intrinsics;

public final class MapMarkerDiffingId {
    public final MarkerStyle viewType;
    public final MapItemId mapItemId;

    public MapMarkerDiffingId(MapItemId mapItemId, MarkerStyle viewType) {
        Intrinsics.checkNotNullParameter(mapItemId, "mapItemId");
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        this.mapItemId = mapItemId;
        this.viewType = viewType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapMarkerDiffingId)) {
            return false;
        }
        MapMarkerDiffingId mapMarkerDiffingId = (MapMarkerDiffingId)other;
        if (!Intrinsics.areEqual(this.mapItemId, mapMarkerDiffingId.mapItemId)) {
            return false;
        }
        // viewType is an enum, so identity comparison is equality.
        return this.viewType == mapMarkerDiffingId.viewType;
    }

    @Override
    public int hashCode() {
        return this.mapItemId.hashCode() * 31 + this.viewType.hashCode();
    }

    @Override
    public String toString() {
        return "MapMarkerDiffingId(mapItemId=" + this.mapItemId + ", viewType=" + this.viewType + ")";
    }
}
