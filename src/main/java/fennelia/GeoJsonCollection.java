/*
 * A map shape made of a set of features under one item id. filterByZoom keeps only the features
 * whose range from getStyle() contains the zoom level, and returns a new collection with the same
 * id, or null when no feature survives.
 */
package fennelia;

import app.area.MapFeature;
import app.map.marker.MapItemId;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

public final class GeoJsonCollection extends MapShape {
   public final MapItemId itemId;
   public final Set<MapFeature> data;

   /**
    * Stores the given set without copying it. MapShapeFactory.createGeoJsonCollection builds this
    * set from a list with toSet.
    */
   public GeoJsonCollection(MapItemId id, Set<MapFeature> data) {
      super(null);
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(data, "data");
      this.itemId = id;
      this.data = data;
   }

   @Override
   public MapItemId getItemId() {
      return this.itemId;
   }

   @Override
   public ShapeType getShapeType() {
      return ShapeType.GEO_JSON_V2;
   }

   public final Set<MapFeature> getData() {
      return this.data;
   }

   @Override
   public MapShape filterByZoom(final int zoomLevel) {
      // A LinkedHashSet keeps the surviving features in the source set's iteration order. For
      // example, ranges 5..10 and 12..18 at zoom 8 keep only the first feature.
      final LinkedHashSet<MapFeature> filteredFeatures = new LinkedHashSet<>();
      for (MapFeature feature : this.data) {
         // a feature without a zoom range is visible at every zoom level
         boolean visible = true;
         IntRange zoomRange = feature.getProperties().getStyle();
         if (zoomRange != null) {
            visible = zoomRange.contains(zoomLevel);
         }
         if (visible) {
            filteredFeatures.add(feature);
         }
      }
      // An empty result returns null instead of an empty collection.
      if (filteredFeatures.isEmpty()) {
         return null;
      }
      // Mask 1 keeps this itemId, while filteredFeatures replaces data.
      return copy$default(this, null, filteredFeatures, 1, null);
   }

   public final GeoJsonCollection copy(MapItemId id, Set data) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(data, "data");
      return new GeoJsonCollection(id, data);
   }

   /**
    * Bit 1 of mask substitutes the current itemId and bit 2 the current data; marker is ignored.
    */
   public static GeoJsonCollection copy$default(GeoJsonCollection collection, MapItemId id, Set data, int mask, Object marker) {
      if ((mask & 1) != 0) {
         id = collection.itemId;
      }

      if ((mask & 2) != 0) {
         data = collection.data;
      }

      return collection.copy(id, data);
   }

   @Override
   public String toString() {
      return "GeoJsonCollection(id=" + this.itemId + ", data=" + this.data + ")";
   }

   @Override
   public int hashCode() {
      int result = this.itemId.hashCode();
      result = result * 31 + this.data.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GeoJsonCollection)) {
         return false;
      } else {
         GeoJsonCollection that = (GeoJsonCollection)other;
         if (!Intrinsics.areEqual(this.itemId, that.itemId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
