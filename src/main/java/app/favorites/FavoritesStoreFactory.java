/*
 * Static helper that gets the favorites DataStore from FavoritesModule for a context and a
 * serializer. Dagger's Preconditions.checkNotNull throws if the module returns a null store.
 */
package app.favorites;

import android.content.Context;

import app.favorites2.StoredFavorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.datastore.core.DataStore;

public abstract class FavoritesStoreFactory implements Factory {
    public static DataStore createFavoritesStore(FavoritesModule favoritesModule, Context context, StoredFavorites.StoredFavoritesJsonSerializer storedFavoritesJsonSerializer) {
        return (DataStore) Preconditions.checkNotNull(favoritesModule.provideFavoritesStore(context, storedFavoritesJsonSerializer));
    }
}
