/*
 * Declares two Retrofit endpoints of the routing service: the nearest address for a coordinate,
 * and a location search filtered by transport type. Each method takes a Continuation as its last
 * parameter, the form Retrofit uses for Kotlin suspend functions.
 */
package app.routing3;

import app.model.TransportType;

import app.routing.model.LocationsResponse;
import app.routing.model.NearbyAddressResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RoutingApi {

    @GET("routing/api/v1/nearby_address")
    Object getNearbyAddress(
            @Query("latitude") double latitude,
            @Query("longitude") double longitude,
            Continuation<? super NearbyAddressResponse> continuation
    );

    /**
     * Unlike the nearby-address call, this one sends its coordinates as strings.
     */
    @GET("routing/api/v2/locations")
    Object getLocations(
            @Query("query") String searchTerm,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("types") TransportType types,
            Continuation<? super LocationsResponse> continuation
    );
}
