/*
 * Declares Retrofit HTTP calls for rental data: a session token, predefined locations, offers, car
 * rentals, order posting and travel-time details. Methods with a bare @GET or @POST take the full
 * request URL as their @Url argument. The other methods use fixed relative paths with query
 * parameters. Results come back as RxJava Single or Observable streams, or through a Continuation
 * as Kotlin suspend functions.
 */
package app.api2;

import blips.AnyBlip;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.Map;

import kotlinx.serialization.json.JsonObject;

import retrofit2.Response;

import rental.data.PredefinedLocations;
import rental.data.RentalOffers;
import rental.data.TravelTime;

import io.reactivex.Single;
import io.reactivex.Observable;

import error.ui.GenericUiData;

public interface RentalApi {
    @GET
    Object fetchSessionToken(@Url String str, Continuation<? super AnyBlip> continuation);

    @GET
    Single<PredefinedLocations> getLocationInfo(@Url String str);

    /**
     * The QueryMap adds any number of extra query parameters beside the location and the time
     * range.
     */
    @GET("v2/rental/offers")
    Observable<Response<RentalOffers>> getRentalOffers(@Query("location") String str, @Query("time_from") String str2, @Query("time_to") String str3, @QueryMap Map<String, String> map);

    @GET("v1/carrental")
    Object getCarRentals(@Query("location") String str, Continuation<? super Response<Unit>> continuation);

    @POST
    Observable<GenericUiData> postOrder(@Url String str, @Body JsonObject jsonObject);

    @GET
    Observable<Response<TravelTime>> getLocationDetails(@Url String str);
}
