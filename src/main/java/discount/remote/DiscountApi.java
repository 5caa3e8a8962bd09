/*
 * Declares the Retrofit service for discounts: a GET listing discount groups as an RxJava
 * Observable of the raw Response, and a POST validating one discount.
 */
package discount.remote;

import kotlinx.serialization.json.JsonObject;

import app.user.model.DiscountCard;

import discounts.model.DiscountGroup;

import java.util.List;

import kotlin.coroutines.Continuation;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DiscountApi {
    @GET("v1/discounts")
    Observable<Response<List<DiscountGroup>>> getDiscounts();

    /**
     * The path segment comes from the first argument and the JSON object is the body; the
     * Continuation parameter makes this a Kotlin suspend call yielding a DiscountCard.
     */
    @POST("v1/validation/{discount_id}")
    Object validateDiscount(
        @Path("discount_id") String str,
        @Body JsonObject jsonObject,
        Continuation<? super DiscountCard> continuation);
}
