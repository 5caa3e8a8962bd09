/*
 * Static factory that hands out NetworkModule's logging OkHttpClient built from the given
 * FlowSettings, throwing a NullPointerException if the module yields null.
 */
package app.network;

import okhttp3.OkHttpClient;

import app.flow2.FlowSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LoggingOkHttpClientProvider implements Factory {

    public static OkHttpClient provide(NetworkModule instance, FlowSettings buildConfiguration) {
        return Preconditions.checkNotNullFromProvides(instance.createLoggingOkHttpClient(buildConfiguration));
    }
}
