/*
 * Declares a Retrofit suspend call that posts a JSON object to a URL supplied per call and returns
 * a list of recognize responses through the coroutine continuation.
 */
package pin.service;

import retrofit2.http.Body;
import retrofit2.http.Url;
import retrofit2.http.POST;

import kotlinx.serialization.json.JsonObject;

import kotlin.coroutines.Continuation;

import recognize.RecognizeResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PinApiService {
    @POST
    @Nullable
    Object submitRequest(@Url @NotNull String url, @Body @NotNull JsonObject body, @NotNull Continuation<? super List<RecognizeResponse>> continuation);
}
