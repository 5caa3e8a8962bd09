package favorites;

import Ch.L_2;

import app.model.Favorite;

/**
 * Pushes single favorites to the server or undoes them.
 */
public interface FavoriteSync {
    L_2 observeSyncState();

    Object revertFavorite(Favorite favorite, Vg.d_2 continuation);

    Object syncFavorite(Favorite favorite, Vg.d_2 continuation);
}
