package app.payment;

import Ci.x_2;

import app.ticketing.SearchSource;

import app.payment.api.PaymentOptionsApi;

import android.content.Context;

import gh.t_2;

import q2.h_2;

public final class PaymentModule {
    public final h_2 loadPaymentOptions(Context context, SearchSource searchSource) {
        t_2.f(context, "context");
        t_2.f(searchSource, "jsonUtil");
        // Both arguments are checked for null before the parser is built; the data store is backed
        // by the bundled "payment_options.json" file.
        return new PaymentOptionsParser(searchSource).createDataStore(context, "payment_options.json");
    }

    public final PaymentOptionsApi createApiService(x_2 retrofit) {
        t_2.f(retrofit, "retrofit");
        // The service instance comes from the given retrofit object and is cast back to the
        // interface type.
        Object service = retrofit.b(PaymentOptionsApi.class);
        t_2.e(service, "create(...)");
        return (PaymentOptionsApi) service;
    }
}
