/*
 * Retrofit declarations for routing and map data: route searches, zone details, flow radar and map
 * tiles. Calls that take an @Url argument go to a full address the caller chooses, while the
 * others resolve their fixed path against the client's base URL. Route and radar calls emit
 * wrapped Responses through Observables, so callers can read status codes and error bodies. Zone
 * and tile calls return raw bodies as Singles.
 */
package app.network.routing;

import okhttp3.ResponseBody;

import app.area.FlowRadarResponse;
import app.area.Polyline;
import app.area.RoutesResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RoutesApi {

    @GET
    Observable<Response<Polyline>> findRoutes(@Url String baseUrl, @Query("from") String fromCode, @Query("to") String toCode);

    @GET
    Single<ResponseBody> getZoneDetails(@Url String url);

    @GET
    Observable<Response<FlowRadarResponse>> getFlowRadar(@Url String baseUrl, @Query("bbox") String bbox, @Query("location") String location, @Query("map_width") String mapWidth, @Query("map_height") String mapHeight);

    @GET("v1/zones")
    Single<ResponseBody> getMapTiles(@Query("provider") String provider, @Query("zoom_level") Integer zoomLevel);

    /**
     * Same path and query as getRoute; the only difference is that the body is parsed as a
     * Polyline.
     */
    @GET("v1/walk")
    Observable<Response<Polyline>> getWalkRoutes(@Query("from") String fromCode, @Query("to") String toCode);

    /**
     * The walking route between two "lat,lng" points; RouteUseCase decodes its geometry.
     */
    @GET("v1/walk")
    Observable<Response<RoutesResponse>> getRoute(@Query("from") String from, @Query("to") String to);

    /**
     * As getRoute, through the given waypoints.
     */
    @GET("v1/walk")
    Observable<Response<RoutesResponse>> getRouteWithWaypoints(@Query("via") String via, @Query("from") String from, @Query("to") String to);
}
