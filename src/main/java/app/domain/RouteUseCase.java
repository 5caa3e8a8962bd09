/*
 * Fetches a route between two coordinates, optionally through waypoints, and returns its points as
 * Coordinate values. buildRoute starts from the request values on the io scheduler and flatMaps
 * into requestRoute, which picks the plain or waypoint endpoint of RoutesApi. It then maps the
 * reply step by step: take the body, decode its encoded geometry into LatLng points, load them
 * into PolylineOptions, convert each back to a Coordinate, and wrap the list in RouteResponse.
 * Each step is a static helper paired with an apply adapter that casts the Function1 result for
 * the operator.
 */
package app.domain;

import retrofit2.Response;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.maps.model.PolylineOptions;

import app.area.RoutesResponse;
import app.loading.DataSource;
import app.model.Coordinate;
import app.network.routing.RoutesApi;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function1;

import com.google.maps.android.PolyUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RouteUseCase extends DataSource {
   public final RoutesApi service;

   public RouteUseCase(RoutesApi service) {
      super();
      Intrinsics.checkNotNullParameter(service, "service");
      this.service = service;
   }

   /**
    * Chooses the endpoint by waypoints: null or an empty string uses getRoute, and anything else
    * uses getRouteWithWaypoints with the string passed unchanged. Both ends are sent as "lat,lon"
    * built with %s, which prints Double.toString, so (48.1, 11.5) becomes "48.1,11.5" whatever the
    * default locale.
    */
   public static final ObservableSource requestRoute(RouteUseCase useCase, RouteUseCase.RouteRequestValues it) {
      Intrinsics.checkNotNullParameter(it, "it");
      CharSequence waypoints = it.getWaypoints();
      Observable<Response<RoutesResponse>> route;
      if (waypoints != null && waypoints.length() != 0) {
         RoutesApi api = useCase.service;
         String via = it.getWaypoints();
         String from = String.format("%s,%s",
               Arrays.copyOf(new Object[]{Double.valueOf(it.getFrom().getLatitude()), Double.valueOf(it.getFrom().getLongitude())}, 2));
         Intrinsics.checkNotNullExpressionValue(from, "format(...)");
         String to = String.format("%s,%s",
               Arrays.copyOf(new Object[]{Double.valueOf(it.getTo().getLatitude()), Double.valueOf(it.getTo().getLongitude())}, 2));
         Intrinsics.checkNotNullExpressionValue(to, "format(...)");
         route = api.getRouteWithWaypoints(via, from, to);
      } else {
         RoutesApi api = useCase.service;
         String from = String.format("%s,%s",
               Arrays.copyOf(new Object[]{Double.valueOf(it.getFrom().getLatitude()), Double.valueOf(it.getFrom().getLongitude())}, 2));
         Intrinsics.checkNotNullExpressionValue(from, "format(...)");
         String to = String.format("%s,%s",
               Arrays.copyOf(new Object[]{Double.valueOf(it.getTo().getLatitude()), Double.valueOf(it.getTo().getLongitude())}, 2));
         Intrinsics.checkNotNullExpressionValue(to, "format(...)");
         route = api.getRoute(from, to);
      }
      return route;
   }

   /**
    * Adapts the Function1 to the shape flatMap expects, casting its result to ObservableSource.
    */
   public static final ObservableSource applyRequestRoute(Function1 function1, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (ObservableSource) function1.invoke(p0);
   }

   public static final List applyRouteList(Function1 function1, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (List) function1.invoke(p0);
   }

   public static final RouteResponse wrapCoordinates(List it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return new RouteResponse(it);
   }

   public static final RouteResponse applyWrapCoordinates(Function1 function1, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (RouteResponse) function1.invoke(p0);
   }

   /**
    * Returns Response.body() as is. Retrofit gives null for an unsuccessful response, and RxJava
    * 2's map turns a null result into a NullPointerException error on the stream.
    */
   public static final RoutesResponse extractRouteBody(Response it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return (RoutesResponse) it.body();
   }

   public static final RoutesResponse applyRouteBody(Function1 function1, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (RoutesResponse) function1.invoke(p0);
   }

   /**
    * Decodes the encoded polyline string from getGeometry into LatLng points in path order; an
    * empty string gives an empty list.
    */
   public static final List extractPoints(RoutesResponse it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return PolyUtil.decode(it.getGeometry());
   }

   public static final List applyExtractPoints(Function1 function1, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (List) function1.invoke(p0);
   }

   /**
    * Appends every point to a fresh PolylineOptions, which toCoordinateList reads back through
    * getPoints.
    */
   public static final PolylineOptions toPolyline(List it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return new PolylineOptions().addAll((Iterable) it);
   }

   public static final PolylineOptions applyToPolyline(Function1 function1, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (PolylineOptions) function1.invoke(p0);
   }

   /**
    * Maps each LatLng to a Coordinate with the same latitude and longitude, keeping the order. The
    * list is presized to the point count, or 10 if getPoints is not a Collection.
    */
   public static final List toCoordinateList(PolylineOptions pl) {
      Intrinsics.checkNotNullParameter(pl, "pl");
      List list = pl.getPoints();
      Intrinsics.checkNotNullExpressionValue(list, "getPoints(...)");
      Iterable points = (Iterable) list;
      ArrayList coordinates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
      for (LatLng latLng : (Iterable<LatLng>) points) {
         coordinates.add(new Coordinate(latLng.latitude, latLng.longitude));
      }
      return coordinates;
   }

   public Observable buildRoute(RouteRequestValues requestValues) {
      Intrinsics.checkNotNullParameter(requestValues, "requestValues");
      // subscribeOn makes the subscription, and so the API call made inside flatMap, start on an
      // io thread.
      Observable request = Observable.just(requestValues).subscribeOn(Schedulers.io());
      Function1 requestFunction = (it) -> {
         return RouteUseCase.requestRoute(this, (RouteRequestValues) it);
      };
      // flatMap subscribes to the Observable returned by requestRoute, so one request value yields
      // one route stream.
      Observable requested = request.flatMap((v) -> {
         return applyRequestRoute(requestFunction, v);
      });
      Function1 responseFunction = (it) -> {
         return extractRouteBody((Response) it);
      };
      Observable body = requested.map((v) -> {
         return applyRouteBody(responseFunction, v);
      });
      Function1 pointsFunction = (it) -> {
         return extractPoints((RoutesResponse) it);
      };
      Observable points = body.map((v) -> {
         return applyExtractPoints(pointsFunction, v);
      });
      Function1 listFunction = (it) -> {
         return toPolyline((List) it);
      };
      Observable polyline = points.map((v) -> {
         return applyToPolyline(listFunction, v);
      });
      Function1 coordsFunction = (it) -> {
         return toCoordinateList((PolylineOptions) it);
      };
      Observable coords = polyline.map((v) -> {
         return applyRouteList(coordsFunction, v);
      });
      Function1 wrapFunction = (it) -> {
         return wrapCoordinates((List) it);
      };
      Observable result = coords.map((v) -> {
         return applyWrapCoordinates(wrapFunction, v);
      });
      Intrinsics.checkNotNullExpressionValue(result, "map(...)");
      return result;
   }

   public static final class RouteRequestValues implements DataSource.Request {
      /**
       * Uses only the Coordinate mask.
       */
      public static final int FIELDS_MASK = Coordinate.FIELDS_MASK;
      public final Coordinate from;
      public final Coordinate to;
      /**
       * Optional; null or empty means the route has no intermediate stops.
       */
      public final String waypoints;

      public RouteRequestValues(Coordinate from, Coordinate to, String waypoints) {
         Intrinsics.checkNotNullParameter(from, "from");
         Intrinsics.checkNotNullParameter(to, "to");
         this.from = from;
         this.to = to;
         this.waypoints = waypoints;
      }

      // Bit 4 of the mask means the waypoints were left out and default to null.
      public RouteRequestValues(Coordinate from, Coordinate to, String waypoints, int mask, DefaultConstructorMarker marker) {
         this(from, to, (mask & 4) != 0 ? null : waypoints);
      }

      public final Coordinate getFrom() {
         return this.from;
      }

      public final Coordinate getTo() {
         return this.to;
      }

      public final String getWaypoints() {
         return this.waypoints;
      }
   }

   /**
    * Holds the converted route points; the constructor rejects null.
    */
   public static final class RouteResponse {
      public final List coordinates;

      public RouteResponse(List coordinates) {
         Intrinsics.checkNotNullParameter(coordinates, "coordinates");
         this.coordinates = coordinates;
      }

      public final List getCoordinates() {
         return this.coordinates;
      }
   }
}
