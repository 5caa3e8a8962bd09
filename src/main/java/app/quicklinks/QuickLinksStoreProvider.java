/*
 * Dagger factory helper that asks QuickLinksModule for the quick-link DataStore, passing the
 * context and JsonUtil, and fails if the module returns null.
 */
package app.quicklinks;

import android.content.Context;

import app.ticketing.JsonUtil;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class QuickLinksStoreProvider implements Factory {
    public static DataStore provideQuickLinksStore(QuickLinksModule quickLinksModule, Context context, JsonUtil jsonUtil) {
        return Preconditions.checkNotNullFromProvides(quickLinksModule.provideQuickLinksStore(context, jsonUtil));
    }
}
