package api.factory;

import Ci.x_2;

import app.membership.api.MembershipApi;

import gh.t_2;

public final class ServiceFactory {
    public final MembershipApi createService(x_2 retrofit) {
        t_2.f(retrofit, "retrofit");
        // The returned proxy is checked non-null before the cast, so callers never receive null.
        Object service = retrofit.b(MembershipApi.class);
        t_2.e(service, "create(...)");
        return (MembershipApi) service;
    }
}
