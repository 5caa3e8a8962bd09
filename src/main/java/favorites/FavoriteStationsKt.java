package favorites;

import app.model.Favorite;

import gh.q_2;

public abstract class FavoriteStationsKt {
    /**
     * Passes the service's favorite and unfavorite calls to FavoriteToggle.toggleFavorite, which
     * decides which one to run for favorite.
     */
    public static final Object setStationFavorite(FavoriteStationService favoriteStationService, Favorite favorite, Vg.d_2 continuation) {
        // Bound references to the service's favorite and unfavorite operations
        final class FavoriteStationReference extends q_2 implements fh.p_2 {
            public FavoriteStationReference(Object receiver) {
                super(2, receiver, FavoriteStationService.class, "favoriteStation",
                        "favoriteStation(Lat/mobility/core/data/model/Favorite;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0);
            }

            public final Object invoke(Favorite item, Vg.d_2 cont) {
                // v is the receiver bound in the constructor, so the reference always acts on the
                // service given.
                return ((FavoriteStationService) v).favoriteStation(item, cont);
            }

            @Override
            public Object r(Object item, Object cont) {
                return invoke((Favorite) item, (Vg.d_2) cont);
            }
        }
        // Same shape as the favorite reference, bound to unfavoriteStation.
        final class UnfavoriteStationReference extends q_2 implements fh.p_2 {
            public UnfavoriteStationReference(Object receiver) {
                super(2, receiver, FavoriteStationService.class, "unfavoriteStation",
                        "unfavoriteStation(Lat/mobility/core/data/model/Favorite;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0);
            }

            public final Object invoke(Favorite item, Vg.d_2 cont) {
                return ((FavoriteStationService) v).unfavoriteStation(item, cont);
            }

            @Override
            public Object r(Object item, Object cont) {
                return invoke((Favorite) item, (Vg.d_2) cont);
            }
        }
        return FavoriteToggle.toggleFavorite(favorite, new FavoriteStationReference(favoriteStationService), new UnfavoriteStationReference(favoriteStationService), continuation);
    }
}
