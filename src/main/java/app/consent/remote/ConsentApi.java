/*
 * Declares the consent endpoints as Retrofit suspend calls taking a Continuation: fetch all
 * consents, post a batch, or update one consent, the last two sending a device-id header.
 */
package app.consent.remote;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface ConsentApi {
    @GET("v1/consent")
    Object getConsents(Continuation<? super List<Consent>> continuation);

    @POST("v1/consent")
    Object postConsents(@Body List<BatchUpdateConsentJson> consents, @Header("device-id") String deviceId, Continuation<? super Unit> continuation);

    /**
     * Id and revision fill the two path segments, with revision passed as a string.
     */
    @PUT("v1/consent/{id}/{revision}")
    Object updateConsent(@Path("id") String id, @Path("revision") String revision, @Body UpdateConsentJson updateConsentJson, @Header("device-id") String deviceId, Continuation<? super Unit> continuation);
}
