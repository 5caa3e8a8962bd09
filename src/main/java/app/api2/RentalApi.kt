package app.api2

import blips.AnyBlip
import error.ui.GenericUiData
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.serialization.json.JsonObject
import rental.data.PredefinedLocations
import rental.data.RentalOffers
import rental.data.TravelTime
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The rental endpoints (Retrofit, or MockApiService when the mock flag is set).
 * Kotlin form of the decompiled RentalApi.java, which Kotlin callers can't use: they call
 * getCarRentals and fetchSessionToken as suspend functions, with named arguments.
 */
interface RentalApi {
    @GET
    suspend fun fetchSessionToken(@Url url: String): AnyBlip

    @GET
    fun getLocationInfo(@Url url: String): Single<PredefinedLocations>

    /**
     * Location and both times go as fixed query keys, and every entry of the map is added as an
     * extra query parameter.
     */
    @GET("v2/rental/offers")
    fun getRentalOffers(
        @Query("location") locationId: String,
        @Query("time_from") timeFrom: String,
        @Query("time_to") timeTo: String,
        @QueryMap data: Map<String, String>,
    ): Observable<Response<RentalOffers>>

    /**
     * Only the response status matters here, since the body type is Unit.
     */
    @GET("v1/carrental")
    suspend fun getCarRentals(@Query("location") externalId: String): Response<Unit>

    @POST
    fun postOrder(@Url url: String, @Body payload: JsonObject): Observable<GenericUiData>

    @GET
    fun getLocationDetails(@Url url: String): Observable<Response<TravelTime>>
}
