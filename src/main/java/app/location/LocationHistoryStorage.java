package app.location;

import app.cache.DataStoreCache;
import app.storage.StorageFactories;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class LocationHistoryStorage {
    /**
     * Every call opens the same file name, so all callers share one location history store.
     */
    public final DataStoreCache load(Context context, StorageFactories.StorageFactory serializer) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        return serializer.create(context, "location_search_history.json");
    }
}
