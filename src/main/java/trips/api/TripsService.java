/*
 * Declares Retrofit endpoints for the signed-in user's trips. They list trips by day with an
 * archive switch, delete one trip by id and create one from a raw JSON object. Each call returns
 * an RxJava Observable of the full Response, so callers see the HTTP status as well as the parsed
 * body.
 */
package trips.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlinx.serialization.json.JsonObject;

import app.api.compose.DaysResponseEnvelopeJson;
import app.promotion.StatusJson;
import app.trips.model.TripEnvelopeJson;

import io.reactivex.Observable;

public interface TripsService {

    /**
     * days_limit is always sent, and archive is sent as the given boolean.
     */
    @GET("compose/api/v3/me/trips")
    Observable<Response<DaysResponseEnvelopeJson>> getTrips(@Query("days_limit") int daysLimit, @Query("archive") boolean showArchived);

    @DELETE("routing/api/v1/me/trips/{id}")
    Observable<Response<StatusJson>> deleteTrip(@Path("id") String tripId);

    @POST("routing/api/v1/me/trips")
    Observable<Response<TripEnvelopeJson>> createTrip(@Body JsonObject trip);

    public abstract class TripsServiceDefaults {
        /**
         * Kotlin default-argument helper: mask bit 2 resets showArchived to false, and daysLimit
         * has no default. A non-null handler marks a super call, which is rejected. For example,
         * mask 2 calls getTrips(daysLimit, false).
         */
        public static Observable getTrips$default(TripsService tripsService, int daysLimit, boolean showArchived, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTrips");
            }
            if ((mask & 2) != 0) {
                showArchived = false;
            }
            return tripsService.getTrips(daysLimit, showArchived);
        }
    }
}
