package app.di;

import Ci.Retrofit;

import app.network.routing.BrandingZonesApi;

import kg.Factory;
import kg.Preconditions;

public abstract class AuthApiProvider implements Factory {
    public static BrandingZonesApi provide(AppModule appModule, Retrofit retrofit) {
        // Preconditions.c rejects a null BrandingZonesApi from the module.
        return (BrandingZonesApi) Preconditions.c(appModule.provideAuthApi(retrofit));
    }
}
