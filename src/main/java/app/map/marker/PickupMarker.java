/*
 * Immutable value describing a non-clickable image marker: an id, coordinate and icon that must be
 * non-null, plus optional attached data, zoom mapping and accessibility tag, and a float z-index.
 * Equality and hashing cover all seven fields, so two markers built from equal inputs are
 * interchangeable. The map layer asks filterByZoom whether the marker stays at a given zoom and
 * asks withZIndex for a re-layered copy. Both copy paths go through copy, which repeats the
 * constructor's null checks.
 */
package app.map.marker;

import app.model.Coordinate;
import app.model.ZoomLevelMapping;
import app.model.ZoomLevelRange;
import app.ticketing.BitmapIcon;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a marker that is placed on the map.
 * It is itself not clickable.
 */
public final class PickupMarker implements Marker {

    /**
     * Identity of the map item; required, and the first field compared in equals and mixed into
     * hashCode.
     */
    public final MapItemId id;
    /**
     * The coordinate where to place the marker
     */
    public final Coordinate coordinate;
    /**
     * The bitmap icon to show for this marker.
     */
    public final BitmapIcon image;
    /**
     * Optional: data attached to this marker.
     */
    public final Object data;
    /**
     * Optional zoom visibility; when null, filterByZoom keeps the marker at every zoom level.
     */
    public final ZoomLevelMapping zoomLevelMapping;
    /**
     * the z-index of this marker.
     * This value defines the drawing order of the icons of the markers.
     */
    public final float zIndex;
    /**
     * Optional and not checked for null; when absent it contributes 0 to hashCode.
     */
    public final String accessibilityTag;
    /**
     * Fixed to Image for every instance and left out of equals, hashCode, toString and the copy
     * methods.
     */
    public final MarkerStyle markerType = MarkerStyle.Image;

    /**
     * Only id, coordinate and image are checked for null; data, zoomLevelMapping and
     * accessibilityTag may be null.
     */
    public PickupMarker(MapItemId id, Coordinate coordinate, BitmapIcon image, Object data, ZoomLevelMapping zoomLevelMapping, float zIndex, String accessibilityTag) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        Intrinsics.checkNotNullParameter(image, "image");
        this.id = id;
        this.coordinate = coordinate;
        this.image = image;
        this.data = data;
        this.zoomLevelMapping = zoomLevelMapping;
        this.zIndex = zIndex;
        this.accessibilityTag = accessibilityTag;
    }

    /**
     * Defaulting constructor: bit 32 of mask marks zIndex as omitted and substitutes 0.2f, so mask
     * 32 with zIndex 5f still yields 0.2f. Every other parameter passes through unchanged whatever
     * the mask.
     */
    public PickupMarker(MapItemId mapItemId, Coordinate coordinate, BitmapIcon bitmapIcon, Object data, ZoomLevelMapping zoomLevelMapping, float zIndex, String accessibilityTag, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(mapItemId, coordinate, bitmapIcon, data, zoomLevelMapping, (mask & 32) != 0 ? 0.2f : zIndex, accessibilityTag);
    }

    /**
     * Each set mask bit replaces the matching argument with this marker's current value: 1 id, 2
     * coordinate, 4 image, 8 data, 16 zoomLevelMapping, 32 zIndex, 64 accessibilityTag. A cleared
     * bit keeps the argument as given, even if it is null.
     */
    public static PickupMarker copy$default(PickupMarker pickupMarker, MapItemId mapItemId, Coordinate coordinate, BitmapIcon bitmapIcon, Object data, ZoomLevelMapping zoomLevelMapping, float zIndex, String accessibilityTag, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            mapItemId = pickupMarker.id;
        }
        if ((mask & 2) != 0) {
            coordinate = pickupMarker.coordinate;
        }
        Coordinate resolvedCoordinate = coordinate;
        if ((mask & 4) != 0) {
            bitmapIcon = pickupMarker.image;
        }
        BitmapIcon resolvedImage = bitmapIcon;
        if ((mask & 8) != 0) {
            data = pickupMarker.data;
        }
        Object resolvedData = data;
        if ((mask & 16) != 0) {
            zoomLevelMapping = pickupMarker.zoomLevelMapping;
        }
        ZoomLevelMapping resolvedZoomLevelMapping = zoomLevelMapping;
        if ((mask & 32) != 0) {
            zIndex = pickupMarker.zIndex;
        }
        float resolvedZIndex = zIndex;
        if ((mask & 64) != 0) {
            accessibilityTag = pickupMarker.accessibilityTag;
        }
        // Routed through copy so the non-null checks on id, coordinate and image still apply to
        // the resolved values.
        return pickupMarker.copy(mapItemId, resolvedCoordinate, resolvedImage, resolvedData, resolvedZoomLevelMapping, resolvedZIndex, accessibilityTag);
    }

    public final BitmapIcon getImage() {
        return this.image;
    }

    public final PickupMarker copy(MapItemId id, Coordinate coordinate, BitmapIcon image, Object data, ZoomLevelMapping zoomLevelMapping, float zIndex, String accessibilityTag) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        Intrinsics.checkNotNullParameter(image, "image");
        return new PickupMarker(id, coordinate, image, data, zoomLevelMapping, zIndex, accessibilityTag);
    }

    /**
     * zIndex is compared with Float.compare, so two NaN values count as equal while 0.0f and -0.0f
     * do not.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickupMarker)) {
            return false;
        }
        PickupMarker pickupMarker = (PickupMarker) other;
        return Intrinsics.areEqual(getId(), pickupMarker.getId()) && Intrinsics.areEqual(getCoordinate(), pickupMarker.getCoordinate()) && Intrinsics.areEqual(this.image, pickupMarker.image) && Intrinsics.areEqual(getData(), pickupMarker.getData()) && Intrinsics.areEqual(this.zoomLevelMapping, pickupMarker.zoomLevelMapping) && Float.compare(getZIndex(), pickupMarker.getZIndex()) == 0 && Intrinsics.areEqual(getAccessibilityTag(), pickupMarker.getAccessibilityTag());
    }

    @Override // app.map.marker.Marker
    public String getAccessibilityTag() {
        return this.accessibilityTag;
    }

    @Override // app.map.marker.Marker
    public Coordinate getCoordinate() {
        return this.coordinate;
    }

    @Override
    public Object getData() {
        return this.data;
    }

    /**
     * The diffing id is computed from this marker by MarkerDiffingIdFactory on each call rather
     * than stored.
     */
    @Override
    public MapMarkerDiffingId getDiffingId() {
        return MarkerDiffingIdFactory.createDiffingId(this);
    }

    @Override
    public MapItemId getId() {
        return this.id;
    }

    @Override
    public MarkerStyle getType() {
        return this.markerType;
    }

    @Override // app.map.marker.Marker
    public float getZIndex() {
        return this.zIndex;
    }

    /**
     * Combines the same seven fields as equals with the multiplier 31 and treats null data,
     * zoomLevelMapping and accessibilityTag as 0, so equal markers hash alike.
     */
    @Override
    public int hashCode() {
        int result = (((((((((((getId().hashCode() * 31) + getCoordinate().hashCode()) * 31) + this.image.hashCode()) * 31) + (getData() == null ? 0 : getData().hashCode())) * 31) + (this.zoomLevelMapping == null ? 0 : this.zoomLevelMapping.hashCode())) * 31) + Float.hashCode(getZIndex())) * 31) + (getAccessibilityTag() != null ? getAccessibilityTag().hashCode() : 0);
        return result;
    }

    @Override // app.map.marker.Marker
    public boolean isClickable() {
        return false;
    }

    /**
     * Returns this marker or null. A null mapping keeps it at any zoom; with a mapping, it stays
     * only when the marker range exists and contains zoom, so a missing marker range hides it at
     * every zoom. There is no dot fallback here.
     */
    @Override // app.map.marker.Marker
    public Marker filterByZoom(int zoom) {
        ZoomLevelMapping zoomLevelMapping = this.zoomLevelMapping;
        if (zoomLevelMapping == null) {
            return this;
        }
        ZoomLevelRange marker = zoomLevelMapping.getMarker();
        if (marker != null && marker.contains(zoom)) {
            return this;
        }
        return null;
    }

    @Override
    public String toString() {
        MapItemId mapItemId = this.id;
        Coordinate coordinate = this.coordinate;
        BitmapIcon bitmapIcon = this.image;
        Object data = this.data;
        ZoomLevelMapping zoomLevelMapping = this.zoomLevelMapping;
        float zIndex = this.zIndex;
        String accessibilityTag = this.accessibilityTag;
        StringBuilder sb = new StringBuilder("PickupMarker(id=");
        sb.append(mapItemId);
        sb.append(", coordinate=");
        sb.append(coordinate);
        sb.append(", image=");
        sb.append(bitmapIcon);
        sb.append(", data=");
        sb.append(data);
        sb.append(", zoomLevelMapping=");
        sb.append(zoomLevelMapping);
        sb.append(", zIndex=");
        sb.append(zIndex);
        sb.append(", accessibilityTag=");
        sb.append(accessibilityTag);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Mask 95 is bits 1, 2, 4, 8, 16 and 64, every bit except 32, so copy$default takes all fields
     * from this marker and only zIndex from the argument; the null arguments are discarded.
     */
    @Override // app.map.marker.Marker
    public Marker withZIndex(float zIndex) {
        return copy$default(this, null, null, null, null, null, zIndex, null, 95, null);
    }
}
