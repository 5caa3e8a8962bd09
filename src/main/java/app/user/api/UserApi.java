/*
 * Retrofit interface for login, registration and the signed-in account, written as Kotlin suspend
 * functions through the trailing Continuation parameter. Calls typed with Response hand the HTTP
 * status back for the caller to inspect. Calls typed with a body type such as UserEnvelopeJson or
 * OAuth2AccessToken make Retrofit throw HttpException on a non-2xx reply. Calls typed
 * Response<Unit> expect no useful body.
 */
package app.user.api;

import kotlinx.serialization.json.JsonObject;

import app.user.model.UserEnvelopeJson;

import app.auth.OAuth2AccessToken;

import app.feedback.Feedback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

public interface UserApi {
    /**
     * Deletion is a POST with a Feedback body and returns a user envelope.
     */
    @POST("user/api/v1/me/delete")
    Object deleteAccount(@Body Feedback feedback, Continuation<? super UserEnvelopeJson> continuation);

    @GET("user/api/v1/me")
    Object getMe(Continuation<? super UserEnvelopeJson> continuation);

    /**
     * Login keeps the full Response, so an error status arrives as a value and not as an
     * exception.
     */
    @POST("v2/login")
    Object login(@Body LoginRequest loginRequest, Continuation<? super Response<OAuth2AccessToken>> continuation);

    /**
     * Unlike login, register returns the token body directly, so a failed status throws.
     */
    @POST("v2/register")
    Object register(@Body RegisterRequest registerRequest, Continuation<? super OAuth2AccessToken> continuation);

    @POST("user/api/v1/me/request-phone-confirmation")
    Object requestPhoneConfirmation(Continuation<? super Response<Unit>> continuation);

    @POST("user/api/v1/me/revoke-deletion")
    Object revokeDeletion(Continuation<? super UserEnvelopeJson> continuation);

    /**
     * updateMe, requestConfirmation, validateConfirmation and validatePhone send a caller-built
     * JsonObject as it is, so the caller chooses the field names.
     */
    @PATCH("user/api/v1/me")
    Object updateMe(@Body JsonObject body, Continuation<? super UserEnvelopeJson> continuation);

    @POST("user/api/v1/me/password")
    Object changePassword(@Body PasswordChangeRequest passwordChangeRequest, Continuation<? super Response<Unit>> continuation);

    @POST("user/api/v1/me/request-confirmation")
    Object requestConfirmation(@Body JsonObject body, Continuation<? super Response<Unit>> continuation);

    @POST("user/api/v1/me/validate-confirmation")
    Object validateConfirmation(@Body JsonObject body, Continuation<? super Response<Unit>> continuation);

    @POST("user/api/v1/me/validate-phone")
    Object validatePhone(@Body JsonObject body, Continuation<? super Response<Unit>> continuation);
}
