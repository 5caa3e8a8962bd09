/*
 * Supplies NetworkModule's base retrying OkHttpClient through a static method, rejecting a null
 * result with a NullPointerException.
 */
package app.network;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class OkHttpClientProvider implements Factory {

    public static OkHttpClient provide(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createBaseOkHttpClient());
    }

}
