/*
 * Retrofit description of the authentication service, seen from Java as Kotlin suspend functions:
 * each method takes a trailing Continuation and returns Object, which is either the result or the
 * coroutine-suspended marker. Token calls send form-encoded fields, registration sends a body
 * serialized by the configured converter, and every path is relative, resolved against the base
 * URL set in NetworkModule.
 */
package app.auth;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.session.OauthClientCredentials;
import app.user.api.RegisterAnonymousRequest;
import app.user.api.RegisterRequest;
import app.user.model.UserEnvelopeJson;

public interface AuthApi {
    /**
     * login and refreshToken share the v2/token endpoint; only the grant_type value and the set of
     * fields differ, so the request body alone distinguishes them.
     */
    @POST("v2/token")
    @FormUrlEncoded
    Object login(
        @Field("grant_type") String grantType,
        @Field("username") String username,
        @Field("password") String password,
        @Field("client_id") String clientId,
        @Field("client_secret") String clientSecret,
        @Field("device") String device,
        Continuation<? super OAuth2AccessToken> continuation
    );

    @POST("v2/token")
    @FormUrlEncoded
    Object refreshToken(
        @Field("grant_type") String grantType,
        @Field("client_id") String clientId,
        @Field("client_secret") String clientSecret,
        @Field("refresh_token") String refreshToken,
        @Field("device") String device,
        Continuation<? super OAuth2AccessToken> continuation
    );

    @POST("v2/register")
    Object registerUser(
        @Body RegisterRequest request,
        Continuation<? super OAuth2AccessToken> continuation
    );

    @POST("v2/register")
    Object registerAccount(
        @Body RegisterAnonymousRequest request,
        Continuation<? super OAuth2AccessToken> continuation
    );

    /**
     * Returning the raw Response makes a non-2xx status arrive as a value to inspect instead of an
     * HttpException; the caller supplies the whole Authorization header value.
     */
    @GET("user/api/v1/me")
    Object getProfile(
        @Header("Authorization") String authorization,
        Continuation<? super Response<UserEnvelopeJson>> continuation
    );

    @POST("v1/revoke")
    @FormUrlEncoded
    Object revokeToken(
        @Field("token") String token,
        @Field("client_id") String clientId,
        Continuation<? super Response<Unit>> continuation
    );

    @POST("v1/register_client")
    Object registerClient(
        Continuation<? super OauthClientCredentials> continuation
    );
}
