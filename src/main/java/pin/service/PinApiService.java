package pin.service;

import Ei.Body;
import Ei.Url;
import Ei.o_2;

import Rh.JsonObject;

import Vg.Continuation;

import recognize.RecognizeResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Retrofit-style suspend call that posts the JSON body to the full URL given per call.
 */
public interface PinApiService {
    @o_2
    @Nullable
    Object submitRequest(@Url @NotNull String url, @Body @NotNull JsonObject body, @NotNull Continuation<? super List<RecognizeResponse>> continuation);
}
