/*
 * Static factory that forwards the context to NetworkModule.provideRateLimitListener and throws
 * via checkNotNullFromProvides if that returns null; the cast there needs a context that
 * implements Refreshable.
 */
package app.network2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.network.Refreshable;

public abstract class RateLimitListenerProvider implements Factory {
    public static Refreshable provideRateLimitListener(NetworkModule networkModule, Context context) {
        return (Refreshable)Preconditions.checkNotNullFromProvides(networkModule.provideRateLimitListener(context));
    }
}
