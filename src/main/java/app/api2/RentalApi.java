package app.api2;

import blips.AnyBlip;

import continuations.Continuation;

import coroutines.Unit;

import http.Body;
import http.GET;
import http.POST;
import http.Query;
import http.QueryMap;
import http.Url;

import java.util.Map;

import json.JsonObject;

import network.Response;

import rental.data.PredefinedLocations;
import rental.data.RentalOffers;
import rental.data.TravelTime;

import rx.NeverObservable;
import rx.Observable;

import error.ui.GenericUiData;

public interface RentalApi {
    @GET
    Object fetchSessionToken(@Url String str, Continuation<? super AnyBlip> continuation);

    @GET
    NeverObservable<PredefinedLocations> getLocationInfo(@Url String str);

    /**
     * Location and both times go as fixed query keys, and every entry of the map is added as an
     * extra query parameter.
     */
    @GET("v2/rental/offers")
    Observable<Response<RentalOffers>> getRentalOffers(@Query("location") String str, @Query("time_from") String str2, @Query("time_to") String str3, @QueryMap Map<String, String> map);

    /**
     * Only the response status matters here, since the body type is Unit.
     */
    @GET("v1/carrental")
    Object getCarRentals(@Query("location") String str, Continuation<? super Response<Unit>> continuation);

    @POST
    Observable<GenericUiData> postOrder(@Url String str, @Body JsonObject jsonObject);

    @GET
    Observable<Response<TravelTime>> getLocationDetails(@Url String str);
}
