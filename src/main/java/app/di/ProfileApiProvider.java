package app.di;

import Ci.Retrofit;

import app.network.routing.RoutesApi;

import kg.Factory;
import kg.Preconditions;

public abstract class ProfileApiProvider implements Factory {
    public static RoutesApi provide(AppModule appModule, Retrofit retrofit) {
        // Preconditions.c rejects a null RoutesApi from the module.
        return (RoutesApi) Preconditions.c(appModule.provideProfileApi(retrofit));
    }
}
