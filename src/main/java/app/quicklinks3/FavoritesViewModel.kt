/*
 * Mirrors the store's favourites as a list sorted by sort key in a state flow, kept up to date for
 * the view model's lifetime, and passes saves through to the store.
 */
package app.quicklinks3

import kotlinx.coroutines.flow.StateFlow
import favorites.FavoriteStore
import app.model.Favorite
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.events.launchJob
import app.loading.ActionViewModel
import androidx.lifecycle.viewModelScope

class FavoritesViewModel(dataSource: FavoriteStore): ActionViewModel() {
  private val dataSource: FavoriteStore = dataSource

  val favoritesState = MutableStateFlow<List<Favorite<*>>>(emptyList())

  init {
    viewModelScope.launch {
      // Each emission is cast to a map, and its values are sorted by info.sortKey before replacing
      // favoritesState.
      this@FavoritesViewModel.dataSource.observeFavorites()
          .map { (it as Map<String, Favorite<*>>).values.sortedBy { favorite -> favorite.info.sortKey } }
          .collect(favoritesState)
    }
  }

  /**
   * Only the store is written here; favoritesState changes only through observeFavorites.
   */
  fun saveFavorite(favorite: Favorite<*>) = viewModelScope.launchJob {
    dataSource.addFavorite(favorite)
  }

  /** The favourites, sorted, under the name the routing home reads. */
  val favorites: StateFlow<List<Favorite<*>>> get() = favoritesState
}
