package createCreditCard;

import kotlin.coroutines.Continuation;

import payment.PaymentOption;

import tracking.TrackingView;

/* View contract of the debit-card intro screen. */
public interface DebitCardIntroView extends TrackingView {
    /**
     * A suspending call: the continuation receives the outcome of confirming or rejecting the
     * given payment option.
     */
    Object confirmCard(PaymentOption paymentOption, boolean confirmed, Continuation continuation);

    void onIntroDismissed();
}
