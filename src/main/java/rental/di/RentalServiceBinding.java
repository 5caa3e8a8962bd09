/*
 * Dagger factory helper that asks RentalServiceModule for the rental API, passing Retrofit, the
 * preferences and the mock service through, and lets Preconditions reject a null result.
 */
package rental.di;

import retrofit2.Retrofit;

import app.api2.MockApiService;
import app.api2.RentalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.prefs.AppPreferences;

public abstract class RentalServiceBinding implements Factory {
    public static RentalApi bindRentalService(RentalServiceModule module, Retrofit retrofit, AppPreferences keyValueDao, MockApiService mockingCarRentalService) {
        return Preconditions.checkNotNullFromProvides(module.provideRentalService(retrofit, keyValueDao, mockingCarRentalService));
    }
}
