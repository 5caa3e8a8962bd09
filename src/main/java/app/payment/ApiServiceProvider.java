package app.payment;

import retrofit2.Retrofit;

import app.payment.api.PaymentOptionsApi;

public abstract class ApiServiceProvider implements dagger.internal.Factory {
    public static PaymentOptionsApi provideApiService(PaymentModule paymentModule, Retrofit retrofit) {
        // Delegates to the module and passes the created service through Preconditions.checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(paymentModule.createApiService(retrofit));
    }
}
