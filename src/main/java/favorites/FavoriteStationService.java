/*
 * Contract for favoriting and unfavoriting a station as suspend operations, with a StateFlow to
 * observe changes.
 */
package favorites;

import kotlinx.coroutines.flow.StateFlow;

import app.model.Favorite;

public interface FavoriteStationService {
    StateFlow observeChanges();

    Object favoriteStation(Favorite favorite, kotlin.coroutines.Continuation continuation);

    Object unfavoriteStation(Favorite favorite, kotlin.coroutines.Continuation continuation);
}
