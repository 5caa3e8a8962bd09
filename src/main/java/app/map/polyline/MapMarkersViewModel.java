/*
 * Turns a list of MapMarker values into one complete MapData and publishes it as the new map
 * state. Each marker with a coordinate becomes an icon item coloured by its first travel mode.
 * Each marker with an encoded polyline becomes a shape in the same colour. The extraMarkers and an
 * optional current-location annotation are then added to the item map. Every call rebuilds both
 * maps from scratch under fresh random ids, so the published state replaces the previous one
 * rather than updating it.
 */
package app.map.polyline;

import app.area.MapData;
import app.map.camera.MapAnnotations;
import app.map.camera.MapUtils;
import app.map.marker.Marker;
import app.map.marker.MapItemId;
import app.map.marker.MarkerFactory;
import app.model.Coordinate;
import app.model2.MapMarker;
import app.resources.ColorRes;
import app.transit.TransportLabels;
import assets.AssetGroup;
import remotemodel.TransportAssets;
import fennelia.MapShapeFactory;
import app.ticketing.TransportIcons;
import app.ticketing.BitmapIcon;
import app.ticketing.RentalAction;
import app.ticketing.TravelModeKt;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class MapMarkersViewModel extends BaseMapViewModel {

  public final Context context;

  public MapMarkersViewModel(Context context) {
    super();
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  /**
   * A marker may yield an item, a shape, both or neither, depending on which of its coordinate and
   * polyline are non-null. An empty mapMarkers list still publishes a state that holds only the
   * extras and the location.
   */
  public final void buildMarkers(List<? extends MapMarker> mapMarkers, List<Marker> extraMarkers, Coordinate currentLocation) {
    Object walkMode;
    Intrinsics.checkNotNullParameter(mapMarkers, "mapMarkers");
    Intrinsics.checkNotNullParameter(extraMarkers, "extraMarkers");
    HashMap mapItemMap = new HashMap();
    HashMap mapShapeMap = new HashMap();
    for (MapMarker mapMarker : mapMarkers) {
      TransportAssets traits = TravelModeKt.findFirstMode(mapMarker.getType());
      // Falls back to the public_transport colour when findFirstMode finds no mode for the
      // marker's types.
      int color = traits != null ? traits.resolveColor(AssetGroup.DEFAULT) : ContextCompat.getColor(this.context, ColorRes.public_transport);
      Bitmap bitmap = RentalAction.createBitmap(TransportIcons.get(this.context), color, TransportIcons.get(this.context).getDrawable(mapMarker.getType(), AssetGroup.DEFAULT), false, null, null, 24, null);
      String label = TransportLabels.firstLabel(mapMarker.getType(), this.context);
      Coordinate coordinate = mapMarker.getCoordinate();
      if (coordinate != null) {
        // A fresh UUID on every call means ids are not stable across rebuilds, so consumers cannot
        // match an item to the previous state by its id.
        String markerId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(markerId, "toString(...)");
        Integer zIndex = mapMarker.getZIndex();
        // A missing zIndex becomes 0, and the label is passed for both label arguments.
        Marker marker = MarkerFactory.createMarker(markerId, "", coordinate, color, new BitmapIcon(mapMarker, bitmap), null, zIndex != null ? zIndex.intValue() : 0.0f, mapMarker, label, label, false, 1024, null);
        mapItemMap.put(new MapItemId(markerId, "ImageBlip"), marker);
      }
      String polyline = mapMarker.getPolyline();
      if (polyline != null) {
        String shapeId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(shapeId, "toString(...)");
        MapItemId mapItemId = new MapItemId(shapeId, "");
        // PolyUtil.decode reads the encoded polyline format into LatLng points. These are then
        // converted to Coordinate one by one, keeping their order.
        List<LatLng> decoded = PolyUtil.decode(polyline);
        Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
        Iterable iterable = decoded;
        ArrayList points = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator pointIterator = iterable.iterator();
        while (pointIterator.hasNext()) {
          LatLng latLng = (LatLng) pointIterator.next();
          Intrinsics.checkNotNull(latLng);
          points.add(MapUtils.toCoordinate(latLng));
        }
        // The shape is flagged when the marker's modes include walking.
        Iterator typeIterator = ((Iterable) mapMarker.getType()).iterator();
        // Scans the types until the first entry equal to "walk"; walkMode stays null when there is
        // none. For example, types [bus, walk] stop on walk and the shape is flagged, while [bus,
        // tram] end with null and it is not.
        while (true) {
          if (typeIterator.hasNext()) {
            walkMode = typeIterator.next();
            if (Intrinsics.areEqual((String) walkMode, "walk")) {
              break;
            }
          } else {
            walkMode = null;
            break;
          }
        }
        mapShapeMap.put(mapItemId, MapShapeFactory.createPolyLine$default(shapeId, "", points, color, null, walkMode != null, 16, null));
      }
    }
    // Extra markers are keyed by their own ids, so a later extra with the same id overwrites an
    // earlier one.
    Iterator<Marker> extraIterator = extraMarkers.iterator();
    while (extraIterator.hasNext()) {
      Marker markerValue = extraIterator.next();
      mapItemMap.put(markerValue.getId(), markerValue);
    }
    if (currentLocation != null) {
      Marker finalAnnotation = MapAnnotations.createFinalAnnotation(currentLocation, this.context);
      String locationId = UUID.randomUUID().toString();
      Intrinsics.checkNotNullExpressionValue(locationId, "toString(...)");
      mapItemMap.put(new MapItemId(locationId, ""), finalAnnotation);
    }
    // The list argument is always empty here. onNext replaces the subject's latest value, so the
    // map state observable emits this whole MapData.
    getMapStateSource().onNext(new MapData(new ArrayList(), mapItemMap, mapShapeMap, null));
  }
}
