/*
 * Retrofit interface for route lookups, each returning an RxJava Observable of the full Response
 * so callers can check status and headers themselves. Two calls take a complete URL via @Url
 * instead of a relative path, and the two route-search calls attach READ_TIMEOUT and
 * CONNECT_TIMEOUT headers.
 */
package app.route.api;

import java.util.List;

import io.reactivex.Observable;

import app.route.Offer;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import routeapi.RouteDetailEnvelope;
import routeapi.RouteSearchJson;

public interface RouteApi {

    /**
     * route_id is substituted into the path and URL-encoded by Retrofit.
     */
    @GET("v3/routes/{route_id}")
    Observable<Response<RouteDetailEnvelope>> getRouteById(@Path("route_id") String routeId);

    @GET
    @Headers({"READ_TIMEOUT: 60000", "CONNECT_TIMEOUT: 60000", "CONNECT_TIMEOUT: 60000"})
    Observable<Response<RouteSearchJson>> getRouteDetails(@Url String url);

    @GET
    Observable<Response<List<Offer>>> getRouteGroups(@Url String url);

    /**
     * The boxed Double and String parameters are left out of the query when null, which lets a
     * location be passed by id, by coordinates or both; oldGroups is a primitive and is always
     * sent as true or false.
     */
    @GET("v3/routes")
    @Headers({"READ_TIMEOUT: 60000", "CONNECT_TIMEOUT: 60000", "CONNECT_TIMEOUT: 60000"})
    Observable<Response<RouteSearchJson>> searchRoutes(@Query("transportation_groups") String transportationGroups, @Query("start_location_id") String startLocationId, @Query("start_latitude") Double startLatitude, @Query("start_longitude") Double startLongitude, @Query("destination_location_id") String destinationLocationId, @Query("destination_latitude") Double destinationLatitude, @Query("destination_longitude") Double destinationLongitude, @Query("departure") String departure, @Query("arrival") String arrival, @Query("ignore_profile") String ignoreProfile, @Query("old_groups") boolean oldGroups);
}
