package favorites

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** The favourite stations and lines together, as the routing home lists them; keyed by kind and id. */
internal fun stationsAndLines(favorites: FavoriteRepository2, scope: CoroutineScope): StateFlow<Map<String, Any?>> =
    combine(favorites.observeChanges(), favorites.observeSyncState()) { stations, lines ->
        (stations as Map<*, *>).mapKeys { "station ${it.key}" } + (lines as Map<*, *>).mapKeys { "line ${it.key}" }
    }.stateIn(scope, SharingStarted.WhileSubscribed(), emptyMap())
