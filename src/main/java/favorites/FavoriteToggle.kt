/*
 * Flips a favorite's state by running either the favorite or the unfavorite action, and reports
 * the outcome as a FavoriteChange.
 */
@file:JvmName("FavoriteToggle")

package favorites

import favorites.AnyFavorite as Favorite
import java.util.concurrent.CancellationException

suspend fun toggleFavorite(
    favorite: Favorite,
    favoriteAction: suspend (favorite: Favorite) -> Unit,
    unfavoriteAction: suspend (favorite: Favorite) -> Unit,
): FavoriteChange? {
    // The direction is fixed from the state before the call. For example, isFavorite true gives
    // UNFAVORITE, whatever the action throws.
    val action = if (favorite.isFavorite) FavoriteChange.FavoriteAction.UNFAVORITE else FavoriteChange.FavoriteAction.FAVORITE
    try {
        if (favorite.isFavorite) {
            unfavoriteAction(favorite)
        } else {
            favoriteAction(favorite)
        }
    } catch (ex: CancellationException) {
        // Cancellation yields no change result
        return null
    } catch (ex: Throwable) {
        // Any other error is reported as an attempted change that failed, with the same direction.
        return FavoriteChange(action, false)
    }
    return FavoriteChange(action, true)
}
