/*
 * Pairs each emitted connection with its stored favorite state, looked up by the connection's
 * name.
 */
package favorites

import app.model.Connection
import app.model.Favorite
import app.model.FavoriteInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

fun Flow<Connection>.withConnectionFavorites(
    repo: FavoriteStore
): Flow<Favorite<Connection>> {
    // The pair is re-emitted when either the connection or the favorites map changes; a name
    // missing from the map yields FavoriteInfo(null, false, null, null).
    return combine(this, repo.observeFavorites()) { connection, favorites ->
        Favorite(
            connection,
            (favorites as Map<*, *>)[connection.name]?.let { (it as Favorite<*>).info } ?: FavoriteInfo(null, false, null, null)
        )
    }
}
