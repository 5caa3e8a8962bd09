package app.di3;

import Ci.x_2;

import app.network.model.InstallApi;

/**
 * Provides the install API for injection; the result is passed through a check before being
 * returned.
 */
public abstract class ServiceProvider implements kg.e_2 {
    public static InstallApi createFromService(NetworkModule networkModule, x_2 action) {
        return (InstallApi) kg.d_2.c(networkModule.createApiService(action));
    }
}
