/*
 * Creates the RoutingApi implementation from a Retrofit instance, rejecting both a null Retrofit
 * argument and a null result.
 */
package app.routing3;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class RoutingApiProvider {
    public final RoutingApi createRoutingApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        RoutingApi create = (RoutingApi) retrofit.create(RoutingApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
    }
}
