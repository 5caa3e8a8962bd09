/*
 * Supplies RoutesApi by delegating to AppModule.provideProfileApi; Dagger's Preconditions throws
 * if that method returns null.
 */
package app.di;

import retrofit2.Retrofit;

import app.network.routing.RoutesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProfileApiProvider implements Factory {
    public static RoutesApi provide(AppModule appModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(appModule.provideProfileApi(retrofit));
    }
}
