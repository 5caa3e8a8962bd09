package app.favorites;

import Ci.Retrofit;

import favorites.FavoriteApi;

import kg.Factory;
import kg.Preconditions;

public abstract class ApiFactory implements Factory {
    /**
     * Static entry for the DI graph; a null from the module fails here, not at the caller.
     */
    public static FavoriteApi createApi(FavoritesModule favoritesModule, Retrofit retrofit) {
        return (FavoriteApi) Preconditions.checkNotNull(favoritesModule.provideApi(retrofit));
    }
}
