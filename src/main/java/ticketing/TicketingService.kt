package ticketing

import app.product.ActiveQuaraVanItems
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/** The ticketing flow's own map URLs: the ride's map items (vehicles, stations) in a region ([quaravan.ActiveQuaraVanUseCase]). */
interface TicketingService {
    @GET
    fun getMapItems(
        @Url url: String,
        @Query("bbox") bbox: String,
        @Query("precision") precision: Int?,
        @Query("filter") filter: String,
        @Query("zoom") zoom: Int,
    ): Observable<Response<ActiveQuaraVanItems>>
}
