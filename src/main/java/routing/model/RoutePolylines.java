/*
 * Turns a list of map markers into one flat list of coordinates: each marker's own coordinate
 * where present, followed by the points decoded from the markers' encoded polylines. The two
 * sources are merged with union, so the result keeps first-seen order and drops repeated
 * coordinates.
 */
package routing.model;

import kotlin.collections.CollectionsKt;

import app.map.camera.MapUtils;

import app.model.Coordinate;

import app.model2.MapMarker;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import com.google.maps.android.PolyUtil;

public abstract class RoutePolylines {
  public static final List<Coordinate> toPolylines(final List<MapMarker> $this$toPolylines) {
    Intrinsics.checkNotNullParameter($this$toPolylines, "<this>");
    Iterable markers = (Iterable) $this$toPolylines;
    Collection allCoordinates = new ArrayList();

    // Marker positions come first in the result. A marker without a coordinate adds nothing here
    // but can still add polyline points.
    for (Object element : markers) {
      MapMarker marker = (MapMarker) element;
      Coordinate coordinate = marker.getCoordinate();
      if (coordinate != null) {
        allCoordinates.add(coordinate);
      }
    }

    // Only markers with a non-blank encoded polyline are decoded.
    ArrayList withPolyline = new ArrayList();

    for (Object element : markers) {
      MapMarker marker = (MapMarker) element;
      String polyline = marker.getPolyline();
      if (polyline != null && !StringsKt.isBlank(polyline)) {
        withPolyline.add(element);
      }
    }

    Collection decodedPolylines = new ArrayList(CollectionsKt.collectionSizeOrDefault(withPolyline, 10));

    Iterator iterator = withPolyline.iterator();
    while (iterator.hasNext()) {
      MapMarker marker = (MapMarker) iterator.next();
      // PolyUtil decodes the encoded-polyline string into LatLng points, and each point is
      // converted to the app's Coordinate.
      List latLngs = PolyUtil.decode(marker.getPolyline());
      Intrinsics.checkNotNullExpressionValue(latLngs, "decode(...)");
      Iterable latLngItems = (Iterable) latLngs;
      Collection coordinates = new ArrayList(CollectionsKt.collectionSizeOrDefault(latLngItems, 10));

      for (Object item : latLngItems) {
        LatLng point = (LatLng) item;
        coordinates.add(MapUtils.toCoordinate(point));
      }

      decodedPolylines.add(coordinates);
    }

    // union returns a set, so a coordinate equal to a marker position or to an earlier decoded
    // point appears only once. An empty marker list gives an empty list.
    return CollectionsKt.toList((Iterable) CollectionsKt.union(allCoordinates, (Iterable) CollectionsKt.flatten(decodedPolylines)));
  }
}
