/*
 * Contract for a local favorites collection: a StateFlow of favorites plus suspend add and remove
 * operations.
 */
package favorites;

import kotlinx.coroutines.flow.StateFlow;

import app.model.Favorite;

public interface FavoriteStore {
    StateFlow observeFavorites();

    Object addFavorite(Favorite favorite, kotlin.coroutines.Continuation continuation);

    Object removeFavorite(Favorite favorite, kotlin.coroutines.Continuation continuation);
}
