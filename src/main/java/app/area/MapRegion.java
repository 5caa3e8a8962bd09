/*
 * Value object for a visible map area: its bounding box, center, zoom level, map width and height,
 * and an optional precision. equals and hashCode cover all six fields, so two regions that differ
 * only in map size are unequal.
 */
package app.area;

import app.model.BoundingBox2;
import app.model.Coordinate;

import kotlin.jvm.internal.Intrinsics;

public final class MapRegion {
    public final BoundingBox2 boundingBox;
    public final Coordinate center;
    public final int mapHeight;
    public final int mapWidth;
    /**
     * Nullable; null adds 0 to hashCode and is equal only to another null.
     */
    public final Integer precision;
    public final int zoom;
    public static final int flagMask = Coordinate.flagCount | BoundingBox2.flagCount;

    /**
     * boundingBox and center are null-checked and throw if absent; precision may be null, and the
     * int fields are stored without range checks.
     */
    public MapRegion(BoundingBox2 boundingBox, Integer precision, Coordinate center, int zoom, int mapWidth, int mapHeight) {
        Intrinsics.checkNotNullParameter(boundingBox, "boundingBox");
        Intrinsics.checkNotNullParameter(center, "center");
        this.boundingBox = boundingBox;
        this.precision = precision;
        this.center = center;
        this.zoom = zoom;
        this.mapWidth = mapWidth;
        this.mapHeight = mapHeight;
    }

    public final BoundingBox2 getBoundingBox() {
        return this.boundingBox;
    }

    public final Integer getPrecision() {
        return this.precision;
    }

    public final Coordinate getCenter() {
        return this.center;
    }

    public final int getZoom() {
        return this.zoom;
    }

    public final int getMapWidth() {
        return this.mapWidth;
    }

    public final int getMapHeight() {
        return this.mapHeight;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapRegion)) {
            return false;
        }
        MapRegion mapRegion = (MapRegion) other;
        // The ints are compared with ==, the objects with null-aware equality.
        return Intrinsics.areEqual(this.boundingBox, mapRegion.boundingBox) && Intrinsics.areEqual(this.precision, mapRegion.precision) && Intrinsics.areEqual(this.center, mapRegion.center) && this.zoom == mapRegion.zoom && this.mapWidth == mapRegion.mapWidth && this.mapHeight == mapRegion.mapHeight;
    }

    @Override
    public int hashCode() {
        // Hash with a multiplier of 31 over the fields in the order equals uses: boundingBox,
        // precision, center, zoom, mapWidth, mapHeight.
        int iHashCode = ((this.boundingBox.hashCode() * 31) + (this.precision == null ? 0 : this.precision.hashCode())) * 31;
        Coordinate coordinate = this.center;
        return ((((((iHashCode + coordinate.hashCode()) * 31) + Integer.hashCode(this.zoom)) * 31) + Integer.hashCode(this.mapWidth)) * 31) + Integer.hashCode(this.mapHeight);
    }

    @Override
    public String toString() {
        BoundingBox2 boundingBox2 = this.boundingBox;
        Integer num = this.precision;
        Coordinate coordinate = this.center;
        // A null precision prints as "null".
        return "MapRegion(boundingBox=" + boundingBox2 + ", precision=" + num + ", center=" + coordinate + ", zoom=" + this.zoom + ", mapWidth=" + this.mapWidth + ", mapHeight=" + this.mapHeight + ")";
    }
}
