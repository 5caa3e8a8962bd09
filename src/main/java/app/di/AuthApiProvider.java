/*
 * Supplies BrandingZonesApi by delegating to AppModule.provideAuthApi; Dagger's Preconditions
 * throws if that method returns null.
 */
package app.di;

import retrofit2.Retrofit;

import app.network.routing.BrandingZonesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AuthApiProvider implements Factory {
    public static BrandingZonesApi provide(AppModule appModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(appModule.provideAuthApi(retrofit));
    }
}
