package app.payment;

import app.payment.repo.PaymentOptions;

import app.payment.repo.PaymentOptionsRepo;

public abstract class ViewModelProvider implements dagger.internal.Factory {
    public static PaymentOptions provideViewModel(ViewModelCreator viewModelCreator, PaymentOptionsRepo.Factory factory) {
        // Delegates to the creator and passes the result through Preconditions.checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(viewModelCreator.createViewModel(factory));
    }
}
