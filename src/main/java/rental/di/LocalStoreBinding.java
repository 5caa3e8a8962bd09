/*
 * Dagger factory helper that gets the local store from RentalServiceModule and lets Preconditions
 * reject a null result.
 */
package rental.di;

import android.content.Context;

import app.callback.PairCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LocalStoreBinding implements Factory {
    public static PairCallback bindLocalStore(RentalServiceModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideLocalStore(context));
    }
}
