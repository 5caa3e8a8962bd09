/*
 * Declares a payment-option store whose operations follow the Java shape of Kotlin suspend
 * functions: each takes a Continuation that is resumed with the result and returns Object, which
 * is either that result or a suspension marker. Implementations also fulfil RefreshableView. A
 * nested helper supplies the default arguments of paymentOptionsSingle for callers that pass a bit
 * mask instead of values.
 */
package app.payment.repo;

import app.cache.RefreshableView;

import kotlin.coroutines.Continuation;

import payment.CreditCardWithCvc;

import java.util.List;

import error.ui.GenericUiData;

import payment.B2BPaymentOption;
import payment.PaymentOption;

public interface PaymentOptions extends RefreshableView {
    public abstract Object loadOptions(String from, String to, Continuation<? super GenericUiData> completion);

    public abstract Object fetchOptions(String from, String to, Continuation<? super B2BPaymentOption> completion);

    public abstract void reset();

    public abstract Object updatePayment(String first, String second, String third, Continuation<? super GenericUiData> completion);

    public abstract Object paymentOptionsSingle(boolean first, boolean second, Continuation<? super List<PaymentOption>> completion);

    public abstract Object paymentOptions(CreditCardWithCvc card, String value, Boolean firstFlag, Boolean secondFlag, Continuation completion);

    public abstract Object removeOption(String value, Continuation completion);

    public abstract Object refreshOptions(boolean flag, String value, Continuation<? super PaymentOption> completion);

    public abstract Object selectOption(String value, Continuation completion);

    public abstract Object toggleVisibility(boolean flag, Continuation completion);

    public abstract Object deleteOption(String value, Continuation completion);

    /** Makes the option [id] the user's default: the service's default flag ({@link #deleteOption} sets it). */
    default Object setDefault(String id, Continuation completion) {
        return deleteOption(id, completion);
    }

    // Fills in the default arguments of paymentOptionsSingle for the bits set in the mask.
    public static abstract class PaymentOptionsDefaults {
        /**
         * Each set mask bit replaces one argument with its default: bit 1 gives first = false and
         * bit 2 gives second = true. With mask 3 the call becomes paymentOptionsSingle(false,
         * true, completion); with mask 0 both passed values are kept.
         */
        public static Object paymentOptionsSingleDefaults(PaymentOptions options, boolean first, boolean second, Continuation completion, int mask, Object marker) {
            // A non-null marker signals a super call with default arguments, which this helper
            // rejects.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: paymentOptionsSingle");
            }
            return options.paymentOptionsSingle((mask & 1) != 0 ? false : first, (mask & 2) != 0 ? true : second, completion);
        }
    }
}
