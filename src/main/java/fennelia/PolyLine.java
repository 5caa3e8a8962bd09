/*
 * A map polyline with an item id, a coordinate list, an int color, an optional zoom range and a
 * dash flag, with equals and hashCode over all five fields. filterByZoom either returns this same
 * instance or null, and never copies.
 */
package fennelia;

import app.map.marker.MapItemId;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PolyLine extends MapShape {
   public final MapItemId itemId;
   public final List coordinates;
   public final int color;
   public final IntRange zoomRange;
   public final boolean dashLine;

   /**
    * zoomRange may be null, which means no zoom limit; only id and coordinates are checked for
    * null.
    */
   public PolyLine(MapItemId id, List coordinates, int color, IntRange zoomRange, boolean dashLine) {
      super(null);
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(coordinates, "coordinates");
      this.itemId = id;
      this.coordinates = coordinates;
      this.color = color;
      this.zoomRange = zoomRange;
      this.dashLine = dashLine;
   }

   @Override
   public MapItemId getItemId() {
      return this.itemId;
   }

   @Override
   public ShapeType getShapeType() {
      return ShapeType.POLYLINE;
   }

   public final List getCoordinates() {
      return this.coordinates;
   }

   public final int getColor() {
      return this.color;
   }

   public final boolean isDashLine() {
      return this.dashLine;
   }

   /**
    * For example, with range 10..15, zoom 9 returns null and zoom 12 returns this; a null range
    * always returns this.
    */
   @Override
   public MapShape filterByZoom(int zoomLevel) {
      IntRange range = this.zoomRange;
      MapShape result;
      if (range != null) {
         if (!range.contains(zoomLevel)) {
            result = null;
            return result;
         }
      }

      result = this;
      return result;
   }

   @Override
   public String toString() {
      return "PolyLine(id=" + this.itemId + ", coordinates=" + this.coordinates + ", color=" + this.color + ", zoomRange=" + this.zoomRange + ", dashLine=" + this.dashLine + ")";
   }

   @Override
   public int hashCode() {
      int result = this.itemId.hashCode();
      result = result * 31 + this.coordinates.hashCode();
      result = result * 31 + Integer.hashCode(this.color);
      // A null zoomRange contributes 0, so hashing a line without a range does not fail.
      result = result * 31 + (this.zoomRange == null ? 0 : this.zoomRange.hashCode());
      result = result * 31 + Boolean.hashCode(this.dashLine);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PolyLine)) {
         return false;
      } else {
         PolyLine that = (PolyLine)other;
         // Compares the fields in declaration order, with color and dashLine compared by value.
         if (!Intrinsics.areEqual(this.itemId, that.itemId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coordinates, that.coordinates)) {
            return false;
         } else if (this.color != that.color) {
            return false;
         } else if (!Intrinsics.areEqual(this.zoomRange, that.zoomRange)) {
            return false;
         } else if (this.dashLine != that.dashLine) {
            return false;
         } else {
            return true;
         }
      }
   }
}
