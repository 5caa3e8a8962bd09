/*
 * Contract for syncing a favorite or reverting it as suspend calls, with a StateFlow exposing the
 * sync state.
 */
package favorites;

import kotlinx.coroutines.flow.StateFlow;

import app.model.Favorite;

public interface FavoriteSync {
    StateFlow observeSyncState();

    Object revertFavorite(Favorite favorite, kotlin.coroutines.Continuation continuation);

    Object syncFavorite(Favorite favorite, kotlin.coroutines.Continuation continuation);
}
