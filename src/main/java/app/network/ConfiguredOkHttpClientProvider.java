/*
 * Static factory that gets the timeout-configured, possibly certificate-pinned OkHttpClient from
 * NetworkModule and throws a NullPointerException if the module returns null.
 */
package app.network;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.flow2.FlowSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ConfiguredOkHttpClientProvider implements Factory {
    public static OkHttpClient provide(NetworkModule instance, FlowSettings buildConfiguration, Interceptor... intercepters) {
        return Preconditions.checkNotNullFromProvides(instance.createConfiguredOkHttpClient(buildConfiguration, intercepters));
    }
}
