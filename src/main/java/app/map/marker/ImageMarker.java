/*
 * Immutable map marker that draws a bitmap at a coordinate, positioned by an anchor pair and
 * ordered by zIndex. It has no payload and no zoom rules: getData is always null, isClickable
 * always true, and filterByZoom always returns the marker itself. equals and hashCode cover every
 * field except type, and withZIndex clones through the mask-driven copy$default.
 */
package app.map.marker;

import app.model.Coordinate;

import app.ticketing.BitmapIcon;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageMarker implements Marker {
    public final MapItemId id;
    public final Coordinate coordinate;
    /**
     * Fixed to MarkerStyle.Image in the constructor and not part of equals or hashCode.
     */
    public final MarkerStyle type;
    public final String accessibilityTag;
    public final BitmapIcon image;
    public final Pair<Float, Float> anchor;
    public final float zIndex;
    public static final int DEFAULT_IMAGE_SIZE = BitmapIcon.$stable;

    public ImageMarker(MapItemId id, Coordinate coordinate, BitmapIcon image, Pair<Float, Float> anchor, float zIndex, String accessibilityTag) {
        // id, coordinate, image and anchor must be non-null; only accessibilityTag may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        this.id = id;
        this.coordinate = coordinate;
        this.image = image;
        this.anchor = anchor;
        this.zIndex = zIndex;
        this.accessibilityTag = accessibilityTag;
        this.type = MarkerStyle.Image;
    }

    // Bits in mask select the defaults: anchor (0, 0), zIndex 0.1.
    public ImageMarker(MapItemId id, Coordinate coordinate, BitmapIcon image, Pair<Float, Float> anchor, float zIndex, String accessibilityTag, int mask, DefaultConstructorMarker marker) {
        // Bit 0x8 replaces anchor with (0, 0) and bit 0x10 replaces zIndex with 0.1f; no other bit
        // is tested. MarkerFactory.createImage passes 16, so its markers get zIndex 0.1f despite
        // the 0.0f it supplies, and keep their own anchor.
        this(id, coordinate, image, (mask & 8) != 0 ? TuplesKt.to(Float.valueOf(0.0f), Float.valueOf(0.0f)) : anchor, (mask & 0x10) != 0 ? 0.1f : zIndex, accessibilityTag);
    }

    @Override
    public Coordinate getCoordinate() {
        return this.coordinate;
    }

    @Override
    public MapItemId getId() {
        return this.id;
    }

    public final ImageMarker copy(MapItemId id, Coordinate coordinate, BitmapIcon image, Pair<Float, Float> anchor, float zIndex, String accessibilityTag) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        return new ImageMarker(id, coordinate, image, anchor, zIndex, accessibilityTag);
    }

    // Every field whose bit is set in mask keeps this marker's value.
    public static ImageMarker copy$default(ImageMarker imageMarker, MapItemId id, Coordinate coordinate, BitmapIcon image, Pair<Float, Float> anchor, float zIndex, String accessibilityTag, int mask, Object handler) {
        // Bit order follows copy's parameters: 0x1 id, 0x2 coordinate, 0x4 image, 0x8 anchor, 0x10
        // zIndex, 0x20 accessibilityTag. A clear bit takes the passed argument, which copy then
        // null-checks for id, coordinate, image and anchor.
        if ((mask & 1) != 0) {
            id = imageMarker.id;
        }
        if ((mask & 2) != 0) {
            coordinate = imageMarker.coordinate;
        }
        if ((mask & 4) != 0) {
            image = imageMarker.image;
        }
        if ((mask & 8) != 0) {
            anchor = imageMarker.anchor;
        }
        if ((mask & 0x10) != 0) {
            zIndex = imageMarker.zIndex;
        }
        if ((mask & 0x20) != 0) {
            accessibilityTag = imageMarker.accessibilityTag;
        }
        return imageMarker.copy(id, coordinate, image, anchor, zIndex, accessibilityTag);
    }

    @Override
    public Object getData() {
        // Image markers store no payload, so every instance returns null.
        return null;
    }

    @Override
    public boolean isClickable() {
        // Always clickable; no field exists to turn clicks off.
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageMarker)) {
            return false;
        }
        ImageMarker imageMarker = (ImageMarker)other;
        if (!Intrinsics.areEqual(this.id, imageMarker.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coordinate, imageMarker.coordinate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, imageMarker.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.anchor, imageMarker.anchor)) {
            return false;
        }
        // Float.compare makes NaN match NaN and separates 0.0f from -0.0f, consistent with
        // Float.hashCode.
        if (Float.compare(this.zIndex, imageMarker.zIndex) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.accessibilityTag, imageMarker.accessibilityTag);
    }

    @Override
    public String getAccessibilityTag() {
        return this.accessibilityTag;
    }

    @Override
    public MarkerStyle getType() {
        return this.type;
    }

    @Override
    public MapMarkerDiffingId getDiffingId() {
        // Keyed by id and the Image style only.
        return Marker.MarkerDiffingIdFactory.createDiffingId(this);
    }

    @Override
    public int hashCode() {
        // Mixes the fields with multiplier 31 in equals' order; only accessibilityTag may be null,
        // and it then adds 0.
        int result = this.id.hashCode();
        result = (result * 31 + this.coordinate.hashCode()) * 31;
        result = (result + this.image.hashCode()) * 31;
        result = (result + this.anchor.hashCode()) * 31;
        result = (result + Float.hashCode(this.zIndex)) * 31;
        return result + (this.accessibilityTag == null ? 0 : this.accessibilityTag.hashCode());
    }

    @Override
    public Marker filterByZoom(int zoom) {
        // With no zoom mapping, the marker is returned at every zoom level and is never replaced
        // or dropped.
        return this;
    }

    @Override
    public float getZIndex() {
        return this.zIndex;
    }

    @Override
    public Marker withZIndex(float zIndex) {
        // Mask 47 is 0x2F: every bit except 0x10 is set, so only zIndex takes the new value.
        return ImageMarker.copy$default(this, null, null, null, null, zIndex, null, 47, null);
    }

    public final Pair<Float, Float> getAnchor() {
        return this.anchor;
    }

    public final BitmapIcon getImage() {
        return this.image;
    }

    @Override
    public String toString() {
        return "ImageMarker(id=" + this.id + ", coordinate=" + this.coordinate + ", image=" + this.image + ", anchor=" + this.anchor + ", zIndex=" + this.zIndex + ", accessibilityTag=" + this.accessibilityTag + ")";
    }
}
