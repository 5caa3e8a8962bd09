/*
 * Toggles a station's favorite state. It hands the favorite and two bound function references, one
 * to favoriteStation and one to unfavoriteStation on the given service, to
 * FavoriteToggle.toggleFavorite.
 */
package favorites;

import app.model.Favorite;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FavoriteStationsKt {
    /**
     * The service is captured as the receiver of both references, so each call lands on that same
     * instance.
     */
    public static final Object setStationFavorite(FavoriteStationService favoriteStationService, Favorite favorite, kotlin.coroutines.Continuation continuation) {
        // Bound references to the service's favorite and unfavorite operations
        final class FavoriteStationReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
            public FavoriteStationReference(Object receiver) {
                // Arity 2 counts the favorite and the continuation. The name and JVM signature
                // strings identify the referenced method to Kotlin reflection and reference
                // equality.
                super(2, receiver, FavoriteStationService.class, "favoriteStation",
                        "favoriteStation(Lat/mobility/core/data/model/Favorite;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0);
            }

            public final Object invoke(Favorite item, kotlin.coroutines.Continuation cont) {
                return ((FavoriteStationService) receiver).favoriteStation(item, cont);
            }

            @Override
            public Object invoke(Object item, Object cont) {
                return invoke((Favorite) item, (kotlin.coroutines.Continuation) cont);
            }
        }
        final class UnfavoriteStationReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
            public UnfavoriteStationReference(Object receiver) {
                super(2, receiver, FavoriteStationService.class, "unfavoriteStation",
                        "unfavoriteStation(Lat/mobility/core/data/model/Favorite;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0);
            }

            public final Object invoke(Favorite item, kotlin.coroutines.Continuation cont) {
                return ((FavoriteStationService) receiver).unfavoriteStation(item, cont);
            }

            @Override
            public Object invoke(Object item, Object cont) {
                return invoke((Favorite) item, (kotlin.coroutines.Continuation) cont);
            }
        }
        // The continuation is passed through, and toggleFavorite's result, which may be the
        // coroutine suspension marker, is returned as is.
        return FavoriteToggle.toggleFavorite(favorite, new FavoriteStationReference(favoriteStationService), new UnfavoriteStationReference(favoriteStationService), continuation);
    }
}
