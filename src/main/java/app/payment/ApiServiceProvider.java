package app.payment;

import Ci.x_2;

import app.payment.api.PaymentOptionsApi;

public abstract class ApiServiceProvider implements kg.e_2 {
    public static PaymentOptionsApi provideApiService(PaymentModule paymentModule, x_2 retrofit) {
        // Delegates to the module and passes the created service through kg.d_2.c.
        return (PaymentOptionsApi) kg.d_2.c(paymentModule.createApiService(retrofit));
    }
}
