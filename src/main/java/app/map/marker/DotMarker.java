/*
 * Immutable map marker drawn as a dot with a size, a fill color and a circle color, and it may be
 * limited to zoom ranges. Its equals and hashCode cover all ten fields, and copy plus a
 * mask-driven copy$default make the clones that withZIndex relies on. A second constructor takes a
 * mask and supplies defaults for size, circle color and zIndex. BubbleMarker.filterByZoom and
 * MarkerFactory.createDot both build dots through that constructor.
 */
package app.map.marker;

import app.model.Coordinate;
import app.model.ZoomLevelMapping;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DotMarker implements Marker {
    public final int circleColor;
    public final int size;
    public final boolean isClickable;
    public final String accessibilityTag;
    public final float zIndex;
    public final int color;
    public final MapItemId id;
    public final Coordinate coordinate;
    public final ZoomLevelMapping zoomLevelMapping;
    public final Object data;

    public DotMarker(
        MapItemId id,
        Coordinate coordinate,
        int size,
        int color,
        int circleColor,
        ZoomLevelMapping zoomLevelMapping,
        Object data,
        boolean isClickable,
        float zIndex,
        String accessibilityTag
    ) {
        // Only id and coordinate are checked for null; zoomLevelMapping, data and accessibilityTag
        // may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        this.id = id;
        this.coordinate = coordinate;
        this.size = size;
        this.color = color;
        this.circleColor = circleColor;
        this.zoomLevelMapping = zoomLevelMapping;
        this.data = data;
        this.isClickable = isClickable;
        this.zIndex = zIndex;
        this.accessibilityTag = accessibilityTag;
    }

    @Override
    public Coordinate getCoordinate() {
        return this.coordinate;
    }

    @Override
    public MapItemId getId() {
        return this.id;
    }

    public final DotMarker copy(MapItemId id, Coordinate coordinate, int size, int color, int circleColor, ZoomLevelMapping zoomLevelMapping, Object data, boolean isClickable, float zIndex, String accessibilityTag) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        return new DotMarker(id, coordinate, size, color, circleColor, zoomLevelMapping, data, isClickable, zIndex, accessibilityTag);
    }

    // Every field whose bit is set in mask keeps this marker's value.
    public static DotMarker copy$default(DotMarker dotMarker, MapItemId id, Coordinate coordinate, int size, int color, int circleColor, ZoomLevelMapping zoomLevelMapping, Object data, boolean isClickable, float zIndex, String accessibilityTag, int mask, Object handler) {
        // Bit order follows copy's parameters: 0x1 id, 0x2 coordinate, 0x4 size, 0x8 color, 0x10
        // circleColor, 0x20 zoomLevelMapping, 0x40 data, 0x80 isClickable, 0x100 zIndex, 0x200
        // accessibilityTag. These positions differ from BubbleMarker's, so a mask from one class
        // means other fields in the other.
        if ((mask & 1) != 0) {
            id = dotMarker.id;
        }
        if ((mask & 2) != 0) {
            coordinate = dotMarker.coordinate;
        }
        if ((mask & 4) != 0) {
            size = dotMarker.size;
        }
        if ((mask & 8) != 0) {
            color = dotMarker.color;
        }
        if ((mask & 0x10) != 0) {
            circleColor = dotMarker.circleColor;
        }
        if ((mask & 0x20) != 0) {
            zoomLevelMapping = dotMarker.zoomLevelMapping;
        }
        if ((mask & 0x40) != 0) {
            data = dotMarker.data;
        }
        if ((mask & 0x80) != 0) {
            isClickable = dotMarker.isClickable;
        }
        if ((mask & 0x100) != 0) {
            zIndex = dotMarker.zIndex;
        }
        if ((mask & 0x200) != 0) {
            accessibilityTag = dotMarker.accessibilityTag;
        }
        return dotMarker.copy(id, coordinate, size, color, circleColor, zoomLevelMapping, data, isClickable, zIndex, accessibilityTag);
    }

    @Override
    public Object getData() {
        return this.data;
    }

    @Override
    public boolean isClickable() {
        return this.isClickable;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all ten fields in turn and returns false at the first mismatch.
        // Intrinsics.areEqual treats two nulls as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DotMarker)) {
            return false;
        }
        DotMarker dotMarker = (DotMarker)other;
        if (!Intrinsics.areEqual(this.id, dotMarker.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coordinate, dotMarker.coordinate)) {
            return false;
        }
        if (this.size != dotMarker.size) {
            return false;
        }
        if (this.color != dotMarker.color) {
            return false;
        }
        if (this.circleColor != dotMarker.circleColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zoomLevelMapping, dotMarker.zoomLevelMapping)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, dotMarker.data)) {
            return false;
        }
        if (this.isClickable != dotMarker.isClickable) {
            return false;
        }
        // Float.compare keeps equals consistent with Float.hashCode: NaN matches NaN, and 0.0f and
        // -0.0f differ.
        if (Float.compare(this.zIndex, dotMarker.zIndex) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.accessibilityTag, dotMarker.accessibilityTag);
    }

    @Override
    public String getAccessibilityTag() {
        return this.accessibilityTag;
    }

    @Override
    public MarkerStyle getType() {
        return MarkerStyle.Dot;
    }

    @Override
    public MapMarkerDiffingId getDiffingId() {
        // The key uses only id and the Dot style, so it differs from the key of a bubble with the
        // same MapItemId.
        return Marker.MarkerDiffingIdFactory.createDiffingId(this);
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-31 mixing in equals' field order. Only zoomLevelMapping, data
        // and accessibilityTag can be null, and each then adds 0.
        int result = this.id.hashCode();
        result = (result * 31 + this.coordinate.hashCode()) * 31;
        result = (result + Integer.hashCode(this.size)) * 31;
        result = (result + Integer.hashCode(this.color)) * 31;
        result = (result + Integer.hashCode(this.circleColor)) * 31;
        result = (result + (this.zoomLevelMapping == null ? 0 : this.zoomLevelMapping.hashCode())) * 31;
        result = (result + (this.data == null ? 0 : this.data.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.isClickable)) * 31;
        result = (result + Float.hashCode(this.zIndex)) * 31;
        return result + (this.accessibilityTag == null ? 0 : this.accessibilityTag.hashCode());
    }

    @Override
    public Marker filterByZoom(int zoom) {
        // A null mapping means no zoom limits, so the dot is kept at every zoom.
        if (this.zoomLevelMapping == null) {
            return this;
        }
        ZoomLevelMapping zoomLevelMapping = this.zoomLevelMapping;
        // A dot never changes form. It is kept when either the marker range or the dot range
        // contains the zoom, and the result is null otherwise. A null range counts as not
        // containing the zoom.
        return (zoomLevelMapping.getMarker() != null && zoomLevelMapping.getMarker().contains(zoom)) || (zoomLevelMapping.getDot() != null && zoomLevelMapping.getDot().contains(zoom)) ? this : null;
    }

    @Override
    public float getZIndex() {
        return this.zIndex;
    }

    @Override
    public Marker withZIndex(float zIndex) {
        // Mask 767 is 0x2FF, which sets every bit except 0x100. Only zIndex takes the new value,
        // and every other field is copied from this dot.
        return DotMarker.copy$default(this, null, null, 0, 0, 0, null, null, false, zIndex, null, 767, null);
    }

    public final int getCircleColor() {
        return this.circleColor;
    }

    public final int getColor() {
        return this.color;
    }

    public final int getSize() {
        return this.size;
    }

    public final ZoomLevelMapping getZoomLevelMapping() {
        return this.zoomLevelMapping;
    }

    @Override
    public String toString() {
        return "DotMarker(id=" + this.id + ", coordinate=" + this.coordinate + ", size=" + this.size + ", color=" + this.color + ", circleColor=" + this.circleColor + ", zoomLevelMapping=" + this.zoomLevelMapping + ", data=" + this.data + ", isClickable=" + this.isClickable + ", zIndex=" + this.zIndex + ", accessibilityTag=" + this.accessibilityTag + ")";
    }

    // Bits in mask select the defaults: size 6, circle color -1, zIndex 0.
    public DotMarker(MapItemId id, Coordinate coordinate, int size, int color, int circleColor, ZoomLevelMapping zoomLevelMapping, Object data, boolean isClickable, float zIndex, String accessibilityTag, int mask, DefaultConstructorMarker marker) {
        // Example: BubbleMarker's mask 276 sets 0x4, 0x10 and 0x100, so size becomes 6,
        // circleColor -1 and zIndex 0.0f whatever was passed. MarkerFactory.createDot's mask 256
        // sets only 0x100 and keeps the given size and circle color.
        this(id, coordinate, (mask & 4) != 0 ? 6 : size, color, (mask & 0x10) != 0 ? -1 : circleColor, zoomLevelMapping, data, isClickable, (mask & 0x100) != 0 ? 0.0f : zIndex, accessibilityTag);
    }
}
