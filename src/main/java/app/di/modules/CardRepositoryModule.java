/*
 * Static provider that asks CoreModule for the LoggingApi built from the given Retrofit instance
 * and rejects a null result through Preconditions.
 */
package app.di.modules;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.logging3.LoggingApi;

/* Factory for the logging API binding of CoreModule. */
public abstract class CardRepositoryModule implements Factory {

    public static LoggingApi provideCardRepository(CoreModule coreModule, Retrofit action) {
        return Preconditions.checkNotNullFromProvides(coreModule.provideApiService(action));
    }
}
