/*
 * Saving goes through the generic toggle, and observing pairs each line with its entry in the
 * sync-state map, keyed by id.
 */
package favorites

import app.model.Favorite
import app.model.FavoriteInfo
import app.model.Line
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

suspend fun FavoriteSync.saveFavorite(target: Favorite<Line>): FavoriteChange? {
    // This receiver's syncFavorite and revertFavorite are passed as function references; the
    // result may be null.
    return toggleFavorite(target, this::syncFavorite, this::revertFavorite)
}

fun Flow<Line>.withLineFavorites(
    repo: FavoriteSync
): Flow<Favorite<Line>> {
    // The lookup uses line.id rather than a name, and a missing id gets the same default info as
    // connections.
    return combine(this, repo.observeSyncState()) { line, favorites ->
        Favorite(
            line,
            (favorites as Map<*, *>)[line.id]?.let { (it as Favorite<*>).info } ?: FavoriteInfo(null, false, null, null)
        )
    }
}
