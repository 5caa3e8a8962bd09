package favorites;

import Ch.L_2;

import app.model.Favorite;

/**
 * Favorite and unfavorite operations for stations, plus a stream of changes.
 */
public interface FavoriteStationService {
    L_2 observeChanges();

    Object favoriteStation(Favorite favorite, Vg.d_2 continuation);

    Object unfavoriteStation(Favorite favorite, Vg.d_2 continuation);
}
