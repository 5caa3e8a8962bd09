/*
 * Immutable map marker drawn as a colored bubble with a bitmap image and an opaque data payload.
 * Its equals and hashCode cover all ten fields, and copy plus the mask-driven copy$default build
 * modified clones, which withZIndex uses to change only the z-order. filterByZoom picks, per zoom
 * level, whether the bubble stays, turns into a DotMarker with the same id, or yields null.
 * getDiffingId keys it by id and the Bubble style.
 */
package app.map.marker;

import app.model.Coordinate;
import app.model.ZoomLevelMapping;

import app.ticketing.BitmapIcon;

import kotlin.jvm.internal.Intrinsics;

public final class BubbleMarker implements Marker {
    public final Object data;
    public final String description;
    public final Coordinate coordinate;
    public final float zIndex;
    public final BitmapIcon image;
    public final int color;
    /**
     * May be null; filterByZoom then keeps the bubble at every zoom level.
     */
    public final ZoomLevelMapping zoomLevelMapping;
    public final MapItemId id;
    public final String accessibilityTag;
    public final boolean isClickable;

    public BubbleMarker(
        MapItemId id,
        Coordinate coordinate,
        int color,
        BitmapIcon image,
        ZoomLevelMapping zoomLevelMapping,
        float zIndex,
        Object data,
        String description,
        String accessibilityTag, boolean isClickable) {
        // Only id, coordinate and image are checked, and a null there throws before any field is
        // assigned. zoomLevelMapping, data, description and accessibilityTag may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        Intrinsics.checkNotNullParameter(image, "image");
        this.id = id;
        this.coordinate = coordinate;
        this.color = color;
        this.image = image;
        this.zoomLevelMapping = zoomLevelMapping;
        this.zIndex = zIndex;
        this.data = data;
        this.description = description;
        this.accessibilityTag = accessibilityTag;
        this.isClickable = isClickable;
    }

    @Override
    public Coordinate getCoordinate() {
        return this.coordinate;
    }

    @Override
    public MapItemId getId() {
        return this.id;
    }

    public final BubbleMarker copy(MapItemId id, Coordinate coordinate, int color, BitmapIcon image, ZoomLevelMapping zoomLevelMapping, float zIndex, Object data, String description, String accessibilityTag, boolean isClickable) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        Intrinsics.checkNotNullParameter(image, "image");
        return new BubbleMarker(id, coordinate, color, image, zoomLevelMapping, zIndex, data, description, accessibilityTag, isClickable);
    }

    // Every field whose bit is set in mask keeps this marker's value.
    public static BubbleMarker copy$default(BubbleMarker bubbleMarker, MapItemId id, Coordinate coordinate, int color, BitmapIcon image, ZoomLevelMapping zoomLevelMapping, float zIndex, Object data, String description, String accessibilityTag, boolean isClickable, int mask, Object handler) {
        // Bit order follows copy's parameters: 0x1 id, 0x2 coordinate, 0x4 color, 0x8 image, 0x10
        // zoomLevelMapping, 0x20 zIndex, 0x40 data, 0x80 description, 0x100 accessibilityTag,
        // 0x200 isClickable. A field whose bit is clear takes the passed argument instead, so a
        // clear bit with a null id, coordinate or image fails in copy.
        if ((mask & 1) != 0) {
            id = bubbleMarker.id;
        }
        if ((mask & 2) != 0) {
            coordinate = bubbleMarker.coordinate;
        }
        if ((mask & 4) != 0) {
            color = bubbleMarker.color;
        }
        if ((mask & 8) != 0) {
            image = bubbleMarker.image;
        }
        if ((mask & 0x10) != 0) {
            zoomLevelMapping = bubbleMarker.zoomLevelMapping;
        }
        if ((mask & 0x20) != 0) {
            zIndex = bubbleMarker.zIndex;
        }
        if ((mask & 0x40) != 0) {
            data = bubbleMarker.data;
        }
        if ((mask & 0x80) != 0) {
            description = bubbleMarker.description;
        }
        if ((mask & 0x100) != 0) {
            accessibilityTag = bubbleMarker.accessibilityTag;
        }
        if ((mask & 0x200) != 0) {
            isClickable = bubbleMarker.isClickable;
        }
        return bubbleMarker.copy(id, coordinate, color, image, zoomLevelMapping, zIndex, data, description, accessibilityTag, isClickable);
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
        if (this == other) {
            return true;
        }
        if (!(other instanceof BubbleMarker)) {
            return false;
        }
        BubbleMarker bubbleMarker = (BubbleMarker)other;
        // Returns false at the first mismatch. Intrinsics.areEqual treats two nulls as equal, so
        // nullable fields such as data and description match when both are null.
        if (!Intrinsics.areEqual(this.id, bubbleMarker.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coordinate, bubbleMarker.coordinate)) {
            return false;
        }
        if (this.color != bubbleMarker.color) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, bubbleMarker.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zoomLevelMapping, bubbleMarker.zoomLevelMapping)) {
            return false;
        }
        // Float.compare makes NaN match NaN and keeps 0.0f apart from -0.0f, which agrees with
        // Float.hashCode in hashCode.
        if (Float.compare(this.zIndex, bubbleMarker.zIndex) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, bubbleMarker.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, bubbleMarker.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessibilityTag, bubbleMarker.accessibilityTag)) {
            return false;
        }
        return this.isClickable == bubbleMarker.isClickable;
    }

    @Override
    public String getAccessibilityTag() {
        return this.accessibilityTag;
    }

    @Override
    public MarkerStyle getType() {
        return MarkerStyle.Bubble;
    }

    @Override
    public MapMarkerDiffingId getDiffingId() {
        // Only id and the Bubble style feed this key, so the DotMarker from filterByZoom gets a
        // different key even though it has the same MapItemId.
        return Marker.MarkerDiffingIdFactory.createDiffingId(this);
    }

    @Override
    public int hashCode() {
        // Mixes the fields with multiplier 31 in equals' order. id, coordinate and image are
        // non-null by construction, and each nullable field adds 0 when null.
        int result = this.id.hashCode();
        result = (result * 31 + this.coordinate.hashCode()) * 31;
        result = (result + Integer.hashCode(this.color)) * 31;
        result = (result + this.image.hashCode()) * 31;
        result = (result + (this.zoomLevelMapping == null ? 0 : this.zoomLevelMapping.hashCode())) * 31;
        result = (result + Float.hashCode(this.zIndex)) * 31;
        result = (result + (this.data == null ? 0 : this.data.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.accessibilityTag == null ? 0 : this.accessibilityTag.hashCode())) * 31;
        return result + Boolean.hashCode(this.isClickable);
    }

    @Override
    public Marker filterByZoom(int zoom) {
        // Without a mapping there are no zoom limits, so the bubble is returned unchanged.
        if (this.zoomLevelMapping == null) {
            return this;
        }
        ZoomLevelMapping zoomLevelMapping = this.zoomLevelMapping;
        // The marker range is checked first, so a zoom in both ranges keeps the bubble. If only
        // getDot() contains it, mask 276 (0x4, 0x10, 0x100) gives the new dot size 6, circle color
        // -1 and zIndex 0. The dot copies id, coordinate, color, mapping, data, clickability and
        // accessibilityTag, and drops image and description. If neither range contains the zoom,
        // the result is null.
        return zoomLevelMapping.getMarker() != null && zoomLevelMapping.getMarker().contains(zoom)
                   ? this
                   : (zoomLevelMapping.getDot() != null && zoomLevelMapping.getDot().contains(zoom)
                          ? new DotMarker(this.getId(), this.getCoordinate(), 0, this.color, 0, this.zoomLevelMapping, this.getData(), this.isClickable(), 0.0f, this.getAccessibilityTag(), 276, null)
                          : null);
    }

    @Override
    public float getZIndex() {
        return this.zIndex;
    }

    @Override
    public Marker withZIndex(float zIndex) {
        // Mask 991 is 0x3DF: every bit except 0x20 is set, so copy$default uses this marker's own
        // value for every field except zIndex.
        return BubbleMarker.copy$default(this, null, null, 0, null, null, zIndex, null, null, null, false, 991, null);
    }

    public final BitmapIcon getImage() {
        return this.image;
    }

    @Override
    public String toString() {
        return "BubbleMarker(id=" + this.id + ", coordinate=" + this.coordinate + ", color=" + this.color + ", image=" + this.image + ", zoomLevelMapping=" + this.zoomLevelMapping + ", zIndex=" + this.zIndex + ", data=" + this.data + ", description=" + this.description + ", accessibilityTag=" + this.accessibilityTag + ", isClickable=" + this.isClickable + ")";
    }
}
