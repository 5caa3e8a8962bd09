package app.cache

import androidx.lifecycle.MutableLiveData
import app.favorite.FavoritingUpdates

/** The notices a screen shows over its map (a favorite change's text and icon), as feedback.showFavoriteChange posts them. */
typealias SnackbarQueue = MutableLiveData<FavoritingUpdates>
