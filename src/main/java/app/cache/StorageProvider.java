/*
 * Static helper that gets the SharedPreferencesManager from a NetworkModule and throws if the
 * module returned null.
 */
package app.cache;

import android.content.Context;
import app.prefs.SharedPreferencesManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StorageProvider implements Factory {
    public static SharedPreferencesManager provideStore(NetworkModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideStore(context));
    }
}
