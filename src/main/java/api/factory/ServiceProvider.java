package api.factory;

import Ci.x_2;

import app.membership.api.MembershipApi;

import kg.d_2;
import kg.e_2;

public abstract class ServiceProvider implements e_2 {
    public static MembershipApi provideService(ServiceFactory factory, x_2 retrofit) {
        // Wraps the factory result in a non-null check before handing it to the dependency graph.
        return (MembershipApi) d_2.c(factory.createService(retrofit));
    }
}
