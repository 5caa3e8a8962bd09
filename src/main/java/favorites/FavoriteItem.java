package favorites;

import app.model.Favorite;
import app.model.Station;

/**
 * A favourite station as the routing home's favourites section lists it (written from its callers: the section's
 * header and count hint count them, its station list shows each one's station).
 */
public final class FavoriteItem {
    private final Favorite<Station> favorite;

    public FavoriteItem(Favorite<Station> favorite) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favorite, "favorite");
        this.favorite = favorite;
    }

    public final Favorite<Station> getFavorite() {
        return this.favorite;
    }
}
