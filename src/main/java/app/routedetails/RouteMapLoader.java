/*
 * Turns a route, a zone list and a list of blips into one MapData and pushes it to the map state
 * source inherited from SelectableItemsViewModel. showRoute stores the route and builds marker
 * bubbles and polylines for each route map marker, a marker for each blip, one GeoJSON collection
 * for all zones and an end annotation from the last marker's polyline. Separately, loadItems
 * treats its argument as a parameter string, fetches zone details from RoutesApi and decodes the
 * response body into a list with ZonePropertiesParser.
 */
package app.routedetails;

import android.content.Context;
import android.graphics.Bitmap;

import app.area.MapData;
import app.map.camera.MapAnnotations;
import app.map.camera.MapUtils;
import app.map.marker.MapItemId;
import app.map.marker.Marker;
import app.map.marker.MarkerFactory;
import app.map.polyline.SelectableItemsViewModel;
import app.mapkit.zone.ZonePropertiesParser;
import app.model.Coordinate;
import app.model2.MapMarker;
import app.network.routing.RoutesApi;
import app.permission.ColorUtils;
import app.resources.ColorRes;
import app.ticketing.BitmapIcon;
import app.ticketing.RentalAction;
import app.ticketing.TravelModeKt;
import app.transit.TransportIcons;
import app.transit.TransportLabels;

import assets.RouteInformation;

import at.mobility.routing.data.model.RouteResult;

import blips.Coordinated;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import fennelia.MapShape;
import fennelia.MapShapeFactory;

import io.reactivex.Single;

import remotemodel.TransportAssets;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class RouteMapLoader extends SelectableItemsViewModel {

    public final Context context;
    /**
     * Last route passed to showRoute; null until the first call.
     */
    public RouteResult route;
    public final RoutesApi service;
    public final ZonePropertiesParser zonesDecoder;

    public RouteMapLoader(Context context, RoutesApi service, ZonePropertiesParser zonesDecoder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(zonesDecoder, "zonesDecoder");
        this.context = context;
        this.service = service;
        this.zonesDecoder = zonesDecoder;
    }

    /**
     * Used as the Single map step: runs the given function on a non-null value and casts its
     * result to List.
     */
    public static final List applyFunction(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    public static final List decodeZones(RouteMapLoader routeMapLoader, ResponseBody reportAction) {
        Intrinsics.checkNotNullParameter(reportAction, "it");
        return routeMapLoader.zonesDecoder.parseResponse(reportAction);
    }

    public final MapData buildMapData(RouteResult route, List zones, List blips) {
        List<MapMarker> mapMarkers = route.getMapMarkers();
        Map<MapItemId, Marker> markerItems = new HashMap<>();
        Map<MapItemId, MapShape> shapeItems = new HashMap<>();
        // A route without map markers still yields map data holding the blips, the zone shape and
        // nothing else.
        if (mapMarkers != null) {
            for (MapMarker mapMarker : mapMarkers) {
                Bitmap icon = TransportIcons.routingIconForTypes(new RentalAction(this.context), mapMarker.getType());
                TransportAssets mode = TravelModeKt.findFirstMode(mapMarker.getType());
                // Colour comes from the first mode found for the marker's types, falling back to
                // the public transport colour resource when none matches; the bubble and the
                // polyline share it.
                int iconColor = mode != null ? mode.resolveColor(RouteInformation.ROUTING) : ColorUtils.getColor(this.context, ColorRes.public_transport);
                String label = TransportLabels.firstLabel(mapMarker.getType(), this.context);
                Coordinate coordinate = mapMarker.getCoordinate();
                // A marker without a coordinate gets no bubble but can still add its polyline
                // below; a null zIndex falls back to 0.
                if (coordinate != null) {
                    // Bubbles, leg polylines and the end annotation get fresh random UUID keys
                    // with an empty second part, so their keys differ on every build; blips and
                    // the zone shape keep the ids they already carry.
                    String marker = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(marker, "toString(...)");
                    Integer zIndex = mapMarker.getZIndex();
                    markerItems.put(new MapItemId(marker, ""), MarkerFactory.createBubble$default(marker, "", coordinate, iconColor, new BitmapIcon(mapMarker, icon), null, zIndex != null ? zIndex.intValue() : 0.0f, mapMarker, label, label, false, 1024, null));
                }
                String polylineString = mapMarker.getPolyline();
                if (polylineString != null) {
                    String id = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
                    MapItemId shapeId = new MapItemId(id, "");
                    // PolyUtil.decode expands the encoded polyline into LatLng points, which are
                    // converted to Coordinate in the same order.
                    List<LatLng> decoded = PolyUtil.decode(polylineString);
                    Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
                    ArrayList points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(decoded, 10));
                    for (LatLng latLng : decoded) {
                        Intrinsics.checkNotNull(latLng);
                        points.add(MapUtils.toCoordinate(latLng));
                    }
                    // A leg that contains the "walk" type is drawn differently
                    Object walkType = null;
                    // Stops at the first element equal to "walk"; only whether one was found
                    // matters, passed as the last boolean to the polyline factory.
                    for (Object type : (Iterable) mapMarker.getType()) {
                        if (Intrinsics.areEqual((String) type, "walk")) {
                            walkType = type;
                            break;
                        }
                    }
                    shapeItems.put(shapeId, MapShapeFactory.createPolyLine$default(id, "", points, iconColor, null, walkType != null, 16, null));
                }
            }
        }
        // Blips that yield no marker are skipped, and a blip marker whose id matches an existing
        // key replaces that entry.
        Iterator itB = blips.iterator();
        while (itB.hasNext()) {
            Object o = itB.next();
            Coordinated blip = (Coordinated)o;
            Marker marker = blip.toMarker(this.context, false, false);
            if (marker != null) {
                markerItems.put(marker.getId(), marker);
            }
        }
        // All zones go into a single shape keyed by the id the factory assigned, and this entry is
        // added even when the zone list is empty.
        MapShape zoneFeature = MapShapeFactory.createGeoJsonCollection("getJson", "", zones);
        String zoneId = zoneFeature.getItemId().getId();
        shapeItems.put(new MapItemId(zoneId, ""), zoneFeature);
        if (mapMarkers != null) {
            // Only the last route marker's polyline feeds the end annotation; nothing is added if
            // that marker has no polyline or the factory returns null.
            MapMarker marker = (MapMarker) CollectionsKt.lastOrNull(mapMarkers);
            if (marker != null) {
                String p0 = marker.getPolyline();
                if (p0 != null) {
                    Marker markerItem = MapAnnotations.createFromPolyline(p0, this.context);
                    if (markerItem != null) {
                        String id = UUID.randomUUID().toString();
                        Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
                        markerItems.put(new MapItemId(id, ""), markerItem);
                    }
                }
            }
        }

        // The first list is a new empty list on every call and the last argument is null; the
        // marker and shape maps carry all the content.
        return new MapData(new ArrayList(), markerItems, shapeItems, null);
    }

    @Override
    public Single loadItems(Object obj) {
        return loadRouteData((String) obj);
    }

    public Single loadRouteData(String params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Single observable = this.service.getZoneDetails(params);
        // The decode runs inside map, so it happens only when a response arrives for a subscriber;
        // an error from the API skips it and reaches the subscriber, and a parse exception becomes
        // the Single's error.
        Single mapped = observable.map(value -> applyFunction(item -> decodeZones(this, (ResponseBody) item), value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    public final void showRoute(RouteResult route, List zones, List blips) {
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(zones, "zones");
        Intrinsics.checkNotNullParameter(blips, "blips");
        // The route is stored before the build, and the finished MapData goes out through onNext
        // to subscribers of the map state source.
        this.route = route;
        MapData data = buildMapData(route, zones, blips);
        getMapStateSource().onNext(data);
    }
}
