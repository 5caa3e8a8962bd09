package app.payment.api;

import payment.CCCreatePaymentOption;
import payment.CreditCardSource;
import payment.PaymentOption;

import Ci.w_2;

import Ei.a_2;
import Ei.b_2;
import Ei.f_2;
import Ei.n_2;
import Ei.o_2;
import Ei.s;
import Ei.y_2;

import Rh.F_2;

import Vg.d_2;

import error.ui.GenericUiData;

import java.util.List;

public interface PaymentOptionsApi {

  /**
   * Relative paths like this one resolve against the client's base URL.
   */
  @f_2("v2/payment_options")
  Object getPaymentOptions(d_2<? super List<? extends PaymentOption>> continuation);

  /**
   * The full URL comes from the caller, so a server-supplied link can be followed as is.
   */
  @f_2
  Object getPaymentOptionsByUrl(@y_2 String str, d_2<? super List<? extends PaymentOption>> continuation);

  @f_2("v2/payment_options/{id}")
  Object getPaymentOption(@s("id") String str, d_2<? super PaymentOption> continuation);

  /**
   * The same patch as updatePaymentOption, sent to a full URL in place of the id path.
   */
  @n_2
  Object updatePaymentOptionByUrl(@a_2 F_2 jsonObject, @y_2 String str, d_2<? super PaymentOption> continuation);

  @n_2("v2/payment_options/{id}")
  Object updatePaymentOption(@s("id") String str, @a_2 F_2 jsonObject, d_2<? super PaymentOption> continuation);

  /**
   * The raw response is returned so the caller can check the status, as there is no body.
   */
  @b_2("v2/payment_options/{id}")
  Object deletePaymentOption(@s("id") String str, d_2<? super w_2<Void>> continuation);

  @o_2("v2/payment_options")
  Object createPaymentOption(@a_2 CreditCardSource creditCardSource, d_2<? super w_2<CCCreatePaymentOption>> continuation);

  /**
   * Validation and adding share one body shape but use separate endpoints; both answer with UI
   * data.
   */
  @o_2("v1/promotions/validate")
  Object validatePromotion(@a_2 F_2 jsonObject, d_2<? super w_2<GenericUiData>> continuation);

  @o_2("v1/promotions")
  Object addPromotion(@a_2 F_2 jsonObject, d_2<? super w_2<GenericUiData>> continuation);
}
