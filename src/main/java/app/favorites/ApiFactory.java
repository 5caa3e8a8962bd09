/*
 * Static helper that asks FavoritesModule for the favorites API built on the given Retrofit and
 * rejects a null result with an exception.
 */
package app.favorites;

import retrofit2.Retrofit;

import favorites.FavoriteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApiFactory implements Factory {
    public static FavoriteApi createApi(FavoritesModule favoritesModule, Retrofit retrofit) {
        return (FavoriteApi) Preconditions.checkNotNull(favoritesModule.provideApi(retrofit));
    }
}
