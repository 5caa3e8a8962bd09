package favorites;

import Ei.a_2;
import Ei.b_2;
import Ei.f_2;
import Ei.o_2;
import Ei.s;

import favorites.data.api.FavoriteConnectionRequest;
import favorites.data.api.FavoriteConnectionResponse;
import favorites.data.api.FavoriteLineRequest;
import favorites.data.api.FavoriteLineResponse;
import favorites.data.api.FavoriteStationRequest;
import favorites.data.api.FavoriteStationResponse;

public interface FavoriteApi {
    /**
     * Lines are created on the v1 path while stations, connections, delete and fetch use v3.
     */
    @o_2("user/api/v1/me/favorites/lines")
    Object createLineFavorite(@a_2 FavoriteLineRequest favoriteLineRequest, Vg.d_2<? super FavoriteLineResponse> continuation);

    @o_2("user/api/v3/me/favorites/stations")
    Object createStationFavorite(@a_2 FavoriteStationRequest favoriteStationRequest, Vg.d_2<? super FavoriteStationResponse> continuation);

    @o_2("user/api/v3/me/favorites/connections")
    Object createConnectionFavorite(@a_2 FavoriteConnectionRequest favoriteConnectionRequest, Vg.d_2<? super FavoriteConnectionResponse> continuation);

    /**
     * Deletes by server favorite id whatever the kind; the raw response is returned so the status
     * can be inspected.
     */
    @b_2("user/api/v3/me/favorites/{id}")
    Object deleteFavorite(@s("id") String id, Vg.d_2<? super Ci.w_2<Void>> continuation);

    @f_2("user/api/v3/me/favorites")
    Object fetchFavorites(Vg.d_2<? super UserFavorites> continuation);
}
