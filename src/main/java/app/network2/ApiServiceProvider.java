/*
 * Static factory that gets the card API from NetworkModule.provideApiService, and through Dagger's
 * checkNotNullFromProvides throws if that method returns null.
 */
package app.network2;

import retrofit2.Retrofit;

import app.payment.api.CreditCardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApiServiceProvider implements Factory {
    public static CreditCardService provideApiService(NetworkModule networkModule, Retrofit retrofit) {
        return (CreditCardService)Preconditions.checkNotNullFromProvides(networkModule.provideApiService(retrofit));
    }
}
