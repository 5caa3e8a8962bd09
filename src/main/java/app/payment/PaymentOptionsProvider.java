package app.payment;

import app.ticketing.JsonUtil;

import android.content.Context;

import androidx.datastore.core.DataStore;

public abstract class PaymentOptionsProvider implements dagger.internal.Factory {
    public static DataStore providePaymentOptions(PaymentModule paymentModule, Context context, JsonUtil searchSource) {
        // Delegates to the module and passes its result through Preconditions.checkNotNullFromProvides before returning it as
        // DataStore.
        return dagger.internal.Preconditions.checkNotNullFromProvides(paymentModule.loadPaymentOptions(context, searchSource));
    }
}
