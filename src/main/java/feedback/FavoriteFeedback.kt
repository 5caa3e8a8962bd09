package feedback

import androidx.lifecycle.MutableLiveData
import app.favorite.FavoritingUpdates
import app.filter.details.FavoriteLiveDataKt
import favorites.FavoriteChange

/** Kotlin form of [FavoriteLiveDataKt.setFavoriteStatus]: posts the overlay (text and icon) that tells the user how [change] went. */
fun showFavoriteChange(change: FavoriteChange, liveData: MutableLiveData<FavoritingUpdates>) =
    FavoriteLiveDataKt.setFavoriteStatus(change, liveData)
