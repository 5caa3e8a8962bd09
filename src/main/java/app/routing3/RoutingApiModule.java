/*
 * Static provider that asks RoutingApiProvider to build the RoutingApi from Retrofit, and throws
 * if the result is null.
 */
package app.routing3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class RoutingApiModule implements Factory {
    public RoutingApiModule() {
    }

    public static RoutingApi provideRoutingApi(RoutingApiProvider routingApiProvider, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(routingApiProvider.createRoutingApi(retrofit));
    }
}
