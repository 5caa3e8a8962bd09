/*
 * Retrofit declaration of the signed-in user's favorites endpoints: creating line, station and
 * connection favorites, deleting one by id, and fetching all of them. Each method takes a Kotlin
 * Continuation, so callers use them as suspend functions.
 */
package favorites;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import favorites.data.api.FavoriteConnectionRequest;
import favorites.data.api.FavoriteConnectionResponse;
import favorites.data.api.FavoriteLineRequest;
import favorites.data.api.FavoriteLineResponse;
import favorites.data.api.FavoriteStationRequest;
import favorites.data.api.FavoriteStationResponse;

public interface FavoriteApi {
    /**
     * Line favorites post to a v1 path, while every other endpoint here uses v3.
     */
    @POST("user/api/v1/me/favorites/lines")
    Object createLineFavorite(@Body FavoriteLineRequest favoriteLineRequest, kotlin.coroutines.Continuation<? super FavoriteLineResponse> continuation);

    @POST("user/api/v3/me/favorites/stations")
    Object createStationFavorite(@Body FavoriteStationRequest favoriteStationRequest, kotlin.coroutines.Continuation<? super FavoriteStationResponse> continuation);

    @POST("user/api/v3/me/favorites/connections")
    Object createConnectionFavorite(@Body FavoriteConnectionRequest favoriteConnectionRequest, kotlin.coroutines.Continuation<? super FavoriteConnectionResponse> continuation);

    /**
     * Declared to return the raw Response with no body, so a non-success status arrives as a
     * response the caller must inspect rather than as an exception.
     */
    @DELETE("user/api/v3/me/favorites/{id}")
    Object deleteFavorite(@Path("id") String id, kotlin.coroutines.Continuation<? super retrofit2.Response<Void>> continuation);

    @GET("user/api/v3/me/favorites")
    Object fetchFavorites(kotlin.coroutines.Continuation<? super UserFavorites> continuation);
}
