package app.location;

import app.cache.DataStoreCache;
import app.storage.StorageFactories;

import android.content.Context;

import app.departures.Factory;
import dagger.internal.Preconditions;

public abstract class LocationHistoryModule implements Factory {
    public static DataStoreCache provideHistory(LocationHistoryStorage storage,
                                                Context context,
                                                StorageFactories.StorageFactory serializer) {
        // Dagger's provides check makes a null result from load fail at once rather than being
        // injected.
        return (DataStoreCache)Preconditions.checkNotNullFromProvides(storage.load(context, serializer));
    }
}
