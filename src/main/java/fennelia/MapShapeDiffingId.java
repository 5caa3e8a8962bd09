/*
 * Value key pairing a map item id with a shape type, so shapes of different types under the same
 * item id produce distinct keys in equals and hashCode.
 */
package fennelia;

import app.map.marker.MapItemId;

import kotlin.jvm.internal.Intrinsics;

public final class MapShapeDiffingId {
    public final MapItemId mapItemId;
    public final ShapeType shapeType;
    public static final int ITEM_ID_WIDTH;

    public MapShapeDiffingId(MapItemId mapItemId, ShapeType shapeType) {
        Intrinsics.checkNotNullParameter(mapItemId, "mapItemId");
        Intrinsics.checkNotNullParameter(shapeType, "shapeType");
        this.mapItemId = mapItemId;
        this.shapeType = shapeType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MapShapeDiffingId)) {
            return false;
        } else {
            MapShapeDiffingId that = (MapShapeDiffingId)other;
            if (!Intrinsics.areEqual(this.mapItemId, that.mapItemId)) {
                return false;
            } else {
                // ShapeType is an enum, so comparing by identity gives the same result as
                // comparing by value.
                return this.shapeType == that.shapeType;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the hashes as id * 31 + type, consistent with equals comparing both fields.
        return this.mapItemId.hashCode() * 31 + this.shapeType.hashCode();
    }

    @Override
    public String toString() {
        return "MapShapeDiffingId(mapItemId=" + this.mapItemId + ", shapeType=" + this.shapeType + ')';
    }

    static {
        ITEM_ID_WIDTH = MapItemId.NO_CONTENTS_FLAGS;
    }
}
