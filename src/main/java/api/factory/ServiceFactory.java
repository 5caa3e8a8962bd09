/*
 * Builds the MembershipApi client from a supplied Retrofit instance, and throws if either the
 * Retrofit argument or the result of Retrofit.create is null.
 */
package api.factory;

import retrofit2.Retrofit;

import app.membership.api.MembershipApi;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory {
    public final MembershipApi createService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object service = retrofit.create(MembershipApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (MembershipApi) service;
    }
}
