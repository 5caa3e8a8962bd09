package app.membership.api;

import io.reactivex.Single;

import java.util.List;

import kotlinx.serialization.json.JsonObject;

import model.MembershipResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The memberships of the signed-in user on the REST backend: listed, created from a token or an
 * e-mail address, and verified with a code (bodies from MembershipRequests). The paths are not in
 * the tree; these follow the signed-in user's other resources (user/api/v1/me/...).
 */
public interface MembershipApi {
    @GET("user/api/v1/me/memberships")
    Single<List<MembershipResponse>> getMemberships();

    @POST("user/api/v1/me/memberships")
    Single<MembershipResponse> createMembership(@Body JsonObject body);

    @PUT("user/api/v1/me/memberships/{id}")
    Single<MembershipResponse> updateMembership(@Path("id") String id, @Body JsonObject body);
}
