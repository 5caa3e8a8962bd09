/*
 * Maps a FavoriteChange to a FavoritingUpdates message, which is a title resource plus an alert
 * icon. The message is published through MutableLiveData.setValue, so this must be called on the
 * main thread.
 */
package app.filter.details;

import app.ticketing.Text;

import app.resources.DrawableResources;

import app.resources2.StringResourceIds;

import app.favorite.FavoritingUpdates;

import favorites.FavoriteChange;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public abstract class FavoriteLiveDataKt {
    public static final void setFavoriteStatus(FavoriteChange favoriteChange, MutableLiveData liveData) {
        FavoritingUpdates favoritingUpdates;
        Intrinsics.checkNotNullParameter(favoriteChange, "<this>");
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        // Only an applied change reports success. In that case the action type picks the favorite
        // or unfavorite title and icon.
        if (favoriteChange.getApplied()) {
            Text resourceTitle = favoriteChange.getType() == FavoriteChange.FavoriteAction.FAVORITE ? new Text.ResourceTitle(StringResourceIds.status_favorite_succeeded, null, 2, null) : new Text.ResourceTitle(StringResourceIds.status_unfavorite_succeeded, null, 2, null);
            favoritingUpdates = new FavoritingUpdates(resourceTitle, favoriteChange.getType() == FavoriteChange.FavoriteAction.FAVORITE ? DrawableResources.ic_alert_favorite : DrawableResources.ic_alert_unfavorite);
        } else {
            // Any change that was not applied gets the general error title and the error icon,
            // whatever its action.
            favoritingUpdates = new FavoritingUpdates(new Text.ResourceTitle(StringResourceIds.error_general_title, null, 2, null), DrawableResources.ic_alert_error);
        }
        liveData.setValue(favoritingUpdates);
    }
}
