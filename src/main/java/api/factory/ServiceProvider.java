/*
 * A Dagger helper that gets MembershipApi from ServiceFactory and throws if the factory returns
 * null.
 */
package api.factory;

import retrofit2.Retrofit;

import app.membership.api.MembershipApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ServiceProvider implements Factory {
    public static MembershipApi provideService(ServiceFactory factory, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(factory.createService(retrofit));
    }
}
