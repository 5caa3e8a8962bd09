/*
 * Supplies the payment-option dependencies: a DataStore for payment_options.json, built by a
 * PaymentOptionsParser around the given JsonUtil, and a PaymentOptionsApi implementation that
 * Retrofit creates. The static methods of PaymentOptionsProvider and ApiServiceProvider call these
 * two methods and reject a null result.
 */
package app.payment;

import retrofit2.Retrofit;

import app.ticketing.JsonUtil;

import app.payment.api.PaymentOptionsApi;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.core.DataStore;

public final class PaymentModule {
    public final DataStore loadPaymentOptions(Context context, JsonUtil searchSource) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(searchSource, "jsonUtil");
        // Each call builds a new parser and a new data store for the same file name.
        return new PaymentOptionsParser(searchSource).createDataStore(context, "payment_options.json");
    }

    public final PaymentOptionsApi createApiService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object service = retrofit.create(PaymentOptionsApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (PaymentOptionsApi) service;
    }
}
