package app.payment;

import app.payment.repo.PaymentOptions;

import app.payment.repo.PaymentOptionsRepo;

public abstract class ViewModelProvider implements kg.e_2 {
    public static PaymentOptions provideViewModel(ViewModelCreator viewModelCreator, PaymentOptionsRepo.Factory factory) {
        // Delegates to the creator and passes the result through kg.d_2.c.
        return (PaymentOptions) kg.d_2.c(viewModelCreator.createViewModel(factory));
    }
}
