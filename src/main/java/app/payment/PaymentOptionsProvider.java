package app.payment;

import app.ticketing.JsonUtil;

import android.content.Context;

import androidx.datastore.core.DataStore;

public abstract class PaymentOptionsProvider implements dagger.internal.Factory {
    public static DataStore providePaymentOptions(PaymentModule paymentModule, Context context, JsonUtil searchSource) {
        // Delegates to the module and passes its result through kg.d_2.c before returning it as
        // h_2.
        return (DataStore) dagger.internal.Preconditions.checkNotNullFromProvides(paymentModule.loadPaymentOptions(context, searchSource));
    }
}
