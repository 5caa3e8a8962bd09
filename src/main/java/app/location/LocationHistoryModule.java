/*
 * Provides the location search history cache for dependency injection by delegating to
 * LocationHistoryStorage.load. A null result fails checkNotNullFromProvides instead of being
 * injected.
 */
package app.location;

import app.cache.DataStoreCache;
import app.cache.DataStoreFactory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LocationHistoryModule implements Factory {
    public static DataStoreCache provideHistory(LocationHistoryStorage storage,
                                                Context context,
                                                DataStoreFactory serializer) {
        return (DataStoreCache)Preconditions.checkNotNullFromProvides(storage.load(context, serializer));
    }
}
