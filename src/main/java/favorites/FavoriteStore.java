package favorites;

import Ch.L_2;

import app.model.Favorite;

/**
 * Local set of favorites; add and remove are suspending calls.
 */
public interface FavoriteStore {
    L_2 observeFavorites();

    Object addFavorite(Favorite favorite, Vg.d_2 continuation);

    Object removeFavorite(Favorite favorite, Vg.d_2 continuation);
}
