/*
 * Declares the Retrofit endpoints for listing, reading, updating, deleting and creating payment
 * options, and for validating and adding promotions. Every method takes a Kotlin Continuation as
 * its last parameter, so callers use it as a suspending function, and relative paths resolve
 * against the Retrofit base URL.
 */
package app.payment.api;

import payment.CCCreatePaymentOption;
import payment.CreditCardSource;
import payment.PaymentOption;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

import kotlinx.serialization.json.JsonObject;

import kotlin.coroutines.Continuation;

import error.ui.GenericUiData;

import java.util.List;

public interface PaymentOptionsApi {

  @GET("v2/payment_options")
  Object getPaymentOptions(Continuation<? super List<? extends PaymentOption>> continuation);

  @GET
  Object getPaymentOptionsByUrl(@Url String str, Continuation<? super List<? extends PaymentOption>> continuation);

  @GET("v2/payment_options/{id}")
  Object getPaymentOption(@Path("id") String str, Continuation<? super PaymentOption> continuation);

  /**
   * The JSON object is sent as the PATCH body, so only the fields it holds are submitted, and the
   * updated option is decoded from the reply.
   */
  @PATCH
  Object updatePaymentOptionByUrl(@Body JsonObject jsonObject, @Url String str, Continuation<? super PaymentOption> continuation);

  @PATCH("v2/payment_options/{id}")
  Object updatePaymentOption(@Path("id") String str, @Body JsonObject jsonObject, Continuation<? super PaymentOption> continuation);

  /**
   * Methods wrapped in Response give the caller the HTTP status; the unwrapped ones yield only the
   * decoded body, and Retrofit raises an exception for non-2xx statuses.
   */
  @DELETE("v2/payment_options/{id}")
  Object deletePaymentOption(@Path("id") String str, Continuation<? super Response<Void>> continuation);

  @POST("v2/payment_options")
  Object createPaymentOption(@Body CreditCardSource creditCardSource, Continuation<? super Response<CCCreatePaymentOption>> continuation);

  @POST("v1/promotions/validate")
  Object validatePromotion(@Body JsonObject jsonObject, Continuation<? super Response<GenericUiData>> continuation);

  @POST("v1/promotions")
  Object addPromotion(@Body JsonObject jsonObject, Continuation<? super Response<GenericUiData>> continuation);
}
