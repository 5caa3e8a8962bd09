/*
 * Retrofit endpoints for the current user's quick links: list, create, update, delete and reorder.
 * Each method ends with a Kotlin Continuation, which makes it a suspend function called from a
 * coroutine. Paths are relative to the Retrofit base URL, and {id} is filled from the id argument.
 */
package app.quicklinks4;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

import app.quicklinks.model2.QuickLinkEnvelopeJson;
import app.quicklinks.model2.QuickLinkUnresolvedJson;
import app.quicklinks.model2.QuickLinksEnvelopeJson;

import kotlin.Unit;

import java.util.List;

public interface QuickLinkApi {
    @GET("user/api/v1/me/quicklinks")
    Object getQuickLinks(Continuation<? super QuickLinksEnvelopeJson> completion);

    @POST("user/api/v1/me/quicklinks")
    Object addQuickLink(@Body QuickLinkUnresolvedJson request, Continuation<? super QuickLinkEnvelopeJson> completion);

    @PUT("user/api/v1/me/quicklinks/{id}")
    Object updateQuickLink(@Path("id") String id, @Body QuickLinkUnresolvedJson request, Continuation<? super QuickLinkEnvelopeJson> completion);

    /**
     * Delete and reorder return Response<Unit>, so callers check the HTTP status rather than parse
     * a body.
     */
    @DELETE("user/api/v1/me/quicklinks/{id}")
    Object deleteQuickLink(@Path("id") String id, Continuation<? super Response<Unit>> completion);

    @POST("user/api/v1/me/quicklinks/reorder")
    Object reorderQuickLinks(@Body List<String> orderedIds, Continuation<? super Response<Unit>> completion);
}
