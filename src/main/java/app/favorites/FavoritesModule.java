/*
 * Dagger module that supplies the favorites storage and the favorites network API. The store is a
 * DataStore of StoredFavorites, kept in the file favorites.json and read and written through the
 * given JSON serializer. The API is a FavoriteApi implementation that Retrofit generates.
 */
package app.favorites;

import retrofit2.Retrofit;

import app.favorites2.StoredFavorites;

import android.content.Context;

import favorites.FavoriteApi;

import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.core.DataStore;

public final class FavoritesModule {
    public final DataStore<StoredFavorites> provideFavoritesStore(Context context, StoredFavorites.StoredFavoritesJsonSerializer serializer) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        return serializer.createDataStore(context, "favorites.json");
    }

    public final FavoriteApi provideApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit builds the interface implementation at runtime. The result is typed Object
        // here, so it needs the cast below.
        Object create = retrofit.create(FavoriteApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (FavoriteApi) create;
    }
}
