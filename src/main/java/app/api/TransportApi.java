/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface. Methods that take a full
 * address through @Url call whatever URL the caller supplies. The others use fixed relative paths
 * resolved against the client's base URL. Observable methods emit the raw Retrofit Response, so
 * callers can inspect the status code. Methods ending in a Continuation are suspending calls whose
 * result is delivered through that continuation. TransportApiDefaults supplies the
 * default-argument entry point for departures.
 */
package app.api;

import app.area.AreaServiceEnvelope;
import app.area.BlipGroup;
import app.area.RadarResponse;
import app.filter2.Filter;
import app.line.data.LineRoute;
import app.model.Station;

import blips.AnyBlip;

import departures.data.DepartureResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.List;

public interface TransportApi {
    @GET
    Observable<Response<Unit>> getStop(@Url String url);

    @GET
    Observable<Response<LineRoute>> getLine(@Url String url);

    /**
     * Optional query values passed as null are left out of the request; zoom is a primitive and is
     * therefore always sent.
     */
    @GET("v7/radar")
    Observable<Response<RadarResponse>> getRadar(
            @Query("bbox") String bbox,
            @Query("precision") Integer precision,
            @Query("location") String location,
            @Query("zoom") int zoom,
            @Query("filter") String filter,
            @Query("map_width") String map_width,
            @Query("map_height") String map_height
    );

    @GET
    Observable<Response<List<BlipGroup>>> getProviders(@Url String url);

    @GET("routing/api/v1/locations/{id}")
    Object getLocation(@Path("id") String id, Continuation<? super Station> continuation);

    @DELETE
    Observable<Response<Unit>> remove(@Url String url);

    /**
     * include_previous_stops is a primitive, so it is always present; callers that want its
     * default go through TransportApiDefaults.getDepartures.
     */
    @GET("routing/api/v2/departures")
    Object departures(
            @Query("stations") String stations,
            @Query("extend_lines") String extend_lines,
            @Query("include_previous_stops") boolean include_previous_stops,
            Continuation<? super DepartureResponse> continuation
    );

    @GET("v2/filters")
    Observable<Response<List<Filter>>> getFilters();

    @GET("v2/services")
    Observable<Response<AreaServiceEnvelope>> getServices(
            @Query("start") String start,
            @Query("end") String end
    );

    @GET("v1/partner_details/{partner}")
    Object getPartnerDetails(
            @Path("partner") String partner,
            @Query("id") String id,
            @Query("deeplink_url") String deeplink_url,
            Continuation<? super AnyBlip> continuation
    );

    @POST
    Observable<Response<Unit>> submit(@Url String url);

    public abstract class TransportApiDefaults {
        // Bit 2 of the mask means includePreviousStops was left at its default (true).
        public static Object getDepartures(
                TransportApi transportApi,
                String stations,
                String extendLines,
                boolean includePreviousStops,
                Continuation continuation,
                int mask,
                Object handler
        ) {
            // A non-null handler marks a super call with default arguments, which this entry point
            // does not serve, so it fails immediately.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: departures");
            }
            // Example: a mask of 4 or 5 forces true whatever the caller passed, while a mask of 0
            // keeps the caller's value.
            if ((mask & 4) != 0) {
                includePreviousStops = true;
            }
            return transportApi.departures(stations, extendLines, includePreviousStops, continuation);
        }
    }
}
