/*
 * Retrofit endpoint that posts a card with its CVC to the cc path, sends the API key in an Api-Key
 * header and returns the created card wrapped in a Response.
 */
package app.payment.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import payment.CreditCard;
import payment.CreditCardWithCvc;

public interface CreditCardService {

  @POST("cc")
  Object createCreditCard(
      @Header("Api-Key") String apiKey,
      @Body CreditCardWithCvc data,
      Continuation<? super Response<CreditCard>> continuation);
}
