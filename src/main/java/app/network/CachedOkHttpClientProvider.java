/*
 * Exposes NetworkModule's cached OkHttpClient through a static factory method, passing the context
 * and interceptors straight through and rejecting a null result.
 */
package app.network;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CachedOkHttpClientProvider implements Factory {

    public static OkHttpClient provide(NetworkModule instance, Context context, Interceptor... intercepters) {
        return Preconditions.checkNotNullFromProvides(instance.createCachedOkHttpClient(context, intercepters));
    }
}
