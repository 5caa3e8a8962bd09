/*
 * Produces PaymentOptions by calling the injected PaymentOptionsRepo.Factory with null.
 */
package app.payment;

import app.payment.repo.PaymentOptions;

import app.payment.repo.PaymentOptionsRepo;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelCreator {
    public final PaymentOptions createViewModel(PaymentOptionsRepo.Factory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        return factory.create(null);
    }
}
