package app.payment.api;

import Ci.w_2;

import Ei.a_2;
import Ei.i_2;
import Ei.o_2;

import Vg.d_2;

import payment.CreditCard;
import payment.CreditCardWithCvc;

/**
 * Each call must pass its key in the Api-Key header; the card with its CVC goes in the body.
 */
public interface CreditCardService {

  @o_2("cc")
  Object createCreditCard(
      @i_2("Api-Key") String apiKey,
      @a_2 CreditCardWithCvc data,
      d_2<? super w_2<CreditCard>> continuation);
}
