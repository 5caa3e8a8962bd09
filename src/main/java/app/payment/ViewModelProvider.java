package app.payment;

import app.payment.repo.PaymentOptions;

import app.payment.repo.PaymentOptionsRepo;

public abstract class ViewModelProvider implements dagger.internal.Factory {
    public static PaymentOptions provideViewModel(ViewModelCreator viewModelCreator, PaymentOptionsRepo.Factory factory) {
        // Delegates to the creator and passes the result through kg.d_2.c.
        return (PaymentOptions) dagger.internal.Preconditions.checkNotNullFromProvides(viewModelCreator.createViewModel(factory));
    }
}
