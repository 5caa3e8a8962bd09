package routing.model;

import Sg.s;
import Sg.z_2;

import app.map.camera.MapUtils;

import app.model.Coordinate;

import app.model2.MapMarker;

import com.google.android.gms.maps.model.LatLng;

import gh.t_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ph.y_2;

import nf.b_2;

public abstract class RoutePolylines {
  /**
   * Returns every marker coordinate followed by every decoded polyline point, in marker order,
   * with duplicates removed.
   */
  public static final List<Coordinate> toPolylines(final List<MapMarker> $this$toPolylines) {
    t_2.f($this$toPolylines, "<this>");
    Iterable markers = (Iterable) $this$toPolylines;
    Collection allCoordinates = new ArrayList();

    // Markers without a coordinate are skipped rather than adding nulls.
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
      if (polyline != null && !y_2.b0(polyline)) {
        withPolyline.add(element);
      }
    }

    Collection decodedPolylines = new ArrayList(s.x(withPolyline, 10));

    Iterator iterator = withPolyline.iterator();
    while (iterator.hasNext()) {
      MapMarker marker = (MapMarker) iterator.next();
      // Each point in the decoded polyline is converted to a Coordinate, so a marker with a
      // three-point polyline adds three coordinates.
      List latLngs = b_2.c(marker.getPolyline());
      t_2.e(latLngs, "decode(...)");
      Iterable latLngItems = (Iterable) latLngs;
      Collection coordinates = new ArrayList(s.x(latLngItems, 10));

      for (Object item : latLngItems) {
        LatLng point = (LatLng) item;
        coordinates.add(MapUtils.toCoordinate(point));
      }

      decodedPolylines.add(coordinates);
    }

    // Marker coordinates come first, then the flattened polyline points; duplicates are dropped
    // from the combined list.
    return z_2.L0((Iterable) z_2.R0(allCoordinates, (Iterable) s.z(decodedPolylines)));
  }
}
