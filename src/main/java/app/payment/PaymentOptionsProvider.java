package app.payment;

import app.ticketing.JsonUtil;

import android.content.Context;

import androidx.datastore.core.DataStore;

public abstract class PaymentOptionsProvider implements kg.e_2 {
    public static DataStore providePaymentOptions(PaymentModule paymentModule, Context context, JsonUtil searchSource) {
        // Delegates to the module and passes its result through kg.d_2.c before returning it as
        // h_2.
        return (DataStore) kg.d_2.c(paymentModule.loadPaymentOptions(context, searchSource));
    }
}
