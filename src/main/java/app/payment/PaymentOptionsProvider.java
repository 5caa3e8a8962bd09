package app.payment;

import app.ticketing.SearchSource;

import android.content.Context;

import q2.h_2;

public abstract class PaymentOptionsProvider implements kg.e_2 {
    public static h_2 providePaymentOptions(PaymentModule paymentModule, Context context, SearchSource searchSource) {
        // Delegates to the module and passes its result through kg.d_2.c before returning it as
        // h_2.
        return (h_2) kg.d_2.c(paymentModule.loadPaymentOptions(context, searchSource));
    }
}
