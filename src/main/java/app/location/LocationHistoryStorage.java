/*
 * Opens the location search history store: the given DataStoreFactory creates a DataStoreCache for
 * the context under the fixed name location_search_history.json. Both arguments must be non-null.
 */
package app.location;

import app.cache.DataStoreCache;
import app.cache.DataStoreFactory;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class LocationHistoryStorage {
    public final DataStoreCache load(Context context, DataStoreFactory serializer) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        return serializer.createDataStore(context, "location_search_history.json");
    }
}
