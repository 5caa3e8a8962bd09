/*
 * Immutable value for a clickable image marker that also carries an int color, used when the
 * marker collapses to a dot. filterByZoom picks one of three outcomes for a zoom level. It returns
 * this marker, or a DotMarker built from its id, coordinate, color, zoom mapping, data and
 * accessibility tag, or null to hide it. Equality and hashing cover all eight fields. withZIndex
 * and copy$default build new instances through copy, which re-checks that id, coordinate and image
 * are non-null.
 */
package app.map.marker;

import app.model.Coordinate;
import app.model.ZoomLevelMapping;
import app.model.ZoomLevelRange;
import app.ticketing.BitmapIcon;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegionMarker implements Marker {

    /**
     * Required identity, reused as the id of the DotMarker that filterByZoom may create.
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
     * Color of the marker, also used for the dot shown at dot zoom levels.
     */
    public final int color;
    /**
     * Optional: data attached to this marker.
     */
    public final Object data;
    /**
     * Optional; null keeps the marker visible at every zoom. Otherwise its marker and dot ranges
     * decide between the full icon, a dot or nothing.
     */
    public final ZoomLevelMapping zoomLevelMapping;
    /**
     * the z-index of this marker.
     * This value defines the drawing order of the icons of the markers.
     */
    public final float zIndex;
    /**
     * Optional and unchecked; passed on to the dot created by filterByZoom.
     */
    public final String accessibilityTag;
    /**
     * Always Image, even though filterByZoom may return a DotMarker instead of this instance; not
     * part of equals or hashCode.
     */
    public final MarkerStyle markerType = MarkerStyle.Image;

    /**
     * Only id, coordinate and image are null-checked; color is a primitive and cannot be absent.
     */
    public RegionMarker(MapItemId id, Coordinate coordinate, BitmapIcon image, int color, Object data, ZoomLevelMapping zoomLevelMapping, float zIndex, String accessibilityTag) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        Intrinsics.checkNotNullParameter(image, "image");
        this.id = id;
        this.coordinate = coordinate;
        this.image = image;
        this.color = color;
        this.data = data;
        this.zoomLevelMapping = zoomLevelMapping;
        this.zIndex = zIndex;
        this.accessibilityTag = accessibilityTag;
    }

    /**
     * Defaulting constructor: bit 32 of mask forces zoomLevelMapping to null and bit 64 forces
     * zIndex to 0.2f. With mask 96 both defaults apply whatever values were passed.
     */
    public RegionMarker(MapItemId mapItemId, Coordinate coordinate, BitmapIcon bitmapIcon, int color, Object data, ZoomLevelMapping zoomLevelMapping, float zIndex, String accessibilityTag, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(mapItemId, coordinate, bitmapIcon, color, data, (mask & 32) != 0 ? null : zoomLevelMapping, (mask & 64) != 0 ? 0.2f : zIndex, accessibilityTag);
    }

    /**
     * Mask bits choose the current field over the argument: 1 id, 2 coordinate, 4 image, 8 color,
     * 16 data, 32 zoomLevelMapping, 64 zIndex, 128 accessibilityTag. The same bits 32 and 64 in
     * the defaulting constructor mean null and 0.2f instead of the current values.
     */
    public static RegionMarker copy$default(RegionMarker regionMarker, MapItemId mapItemId, Coordinate coordinate, BitmapIcon bitmapIcon, int color, Object data, ZoomLevelMapping zoomLevelMapping, float zIndex, String accessibilityTag, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            mapItemId = regionMarker.id;
        }
        if ((mask & 2) != 0) {
            coordinate = regionMarker.coordinate;
        }
        Coordinate resolvedCoordinate = coordinate;
        if ((mask & 4) != 0) {
            bitmapIcon = regionMarker.image;
        }
        BitmapIcon resolvedImage = bitmapIcon;
        if ((mask & 8) != 0) {
            color = regionMarker.color;
        }
        int resolvedColor = color;
        if ((mask & 16) != 0) {
            data = regionMarker.data;
        }
        Object resolvedData = data;
        if ((mask & 32) != 0) {
            zoomLevelMapping = regionMarker.zoomLevelMapping;
        }
        ZoomLevelMapping resolvedZoomLevelMapping = zoomLevelMapping;
        if ((mask & 64) != 0) {
            zIndex = regionMarker.zIndex;
        }
        float resolvedZIndex = zIndex;
        if ((mask & 128) != 0) {
            accessibilityTag = regionMarker.accessibilityTag;
        }
        return regionMarker.copy(mapItemId, resolvedCoordinate, resolvedImage, resolvedColor, resolvedData, resolvedZoomLevelMapping, resolvedZIndex, accessibilityTag);
    }

    public final BitmapIcon getImage() {
        return this.image;
    }

    public final RegionMarker copy(MapItemId id, Coordinate coordinate, BitmapIcon image, int color, Object data, ZoomLevelMapping zoomLevelMapping, float zIndex, String accessibilityTag) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        Intrinsics.checkNotNullParameter(image, "image");
        return new RegionMarker(id, coordinate, image, color, data, zoomLevelMapping, zIndex, accessibilityTag);
    }

    /**
     * Adds an int comparison of color to the field checks. zIndex uses Float.compare, so NaN
     * equals NaN and 0.0f differs from -0.0f.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegionMarker)) {
            return false;
        }
        RegionMarker regionMarker = (RegionMarker) other;
        return Intrinsics.areEqual(getId(), regionMarker.getId()) && Intrinsics.areEqual(getCoordinate(), regionMarker.getCoordinate()) && Intrinsics.areEqual(this.image, regionMarker.image) && this.color == regionMarker.color && Intrinsics.areEqual(getData(), regionMarker.getData()) && Intrinsics.areEqual(this.zoomLevelMapping, regionMarker.zoomLevelMapping) && Float.compare(getZIndex(), regionMarker.getZIndex()) == 0 && Intrinsics.areEqual(getAccessibilityTag(), regionMarker.getAccessibilityTag());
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
     * Folds id, coordinate, image, color, data, zoomLevelMapping, zIndex and accessibilityTag with
     * multiplier 31, nulls counting as 0, matching the fields equals compares.
     */
    @Override
    public int hashCode() {
        int result = (((((((((((((getId().hashCode() * 31) + getCoordinate().hashCode()) * 31) + this.image.hashCode()) * 31) + Integer.hashCode(this.color)) * 31) + (getData() == null ? 0 : getData().hashCode())) * 31) + (this.zoomLevelMapping == null ? 0 : this.zoomLevelMapping.hashCode())) * 31) + Float.hashCode(getZIndex())) * 31) + (getAccessibilityTag() != null ? getAccessibilityTag().hashCode() : 0);
        return result;
    }

    /**
     * Always true; the same value is handed to the dot created by filterByZoom.
     */
    @Override // app.map.marker.Marker
    public boolean isClickable() {
        return true;
    }

    /**
     * A null mapping keeps the marker at every zoom. Otherwise a marker range containing zoom
     * keeps the full icon. Failing that, a dot range containing zoom yields a dot. Anything else,
     * including both ranges missing, yields null.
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
        // Outside the marker range the region is shown as a dot, if the dot range covers the zoom
        ZoomLevelRange dot = zoomLevelMapping.getDot();
        if (dot == null || !dot.contains(zoom)) {
            return null;
        }
        // The dot takes this marker's id, coordinate, color, zoom mapping, data, clickability and
        // accessibility tag. The literal zeros and mask 276 are resolved by DotMarker's defaulting
        // constructor, and this marker's zIndex and image are not passed on.
        return new DotMarker(getId(), getCoordinate(), 0, this.color, 0, this.zoomLevelMapping, getData(), isClickable(), 0.0f, getAccessibilityTag(), 276, null);
    }

    @Override
    public String toString() {
        MapItemId mapItemId = this.id;
        Coordinate coordinate = this.coordinate;
        BitmapIcon bitmapIcon = this.image;
        int color = this.color;
        Object data = this.data;
        ZoomLevelMapping zoomLevelMapping = this.zoomLevelMapping;
        float zIndex = this.zIndex;
        String accessibilityTag = this.accessibilityTag;
        StringBuilder sb = new StringBuilder("RegionMarker(id=");
        sb.append(mapItemId);
        sb.append(", coordinate=");
        sb.append(coordinate);
        sb.append(", image=");
        sb.append(bitmapIcon);
        sb.append(", color=");
        sb.append(color);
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
     * Mask 191 sets every bit but 64, so all fields come from this marker, including color despite
     * the 0 argument, and only zIndex comes from the argument.
     */
    @Override // app.map.marker.Marker
    public Marker withZIndex(float zIndex) {
        return copy$default(this, null, null, null, 0, null, null, zIndex, null, 191, null);
    }
}
