/*
 * Implements DataSource by forwarding each fetch to the injected MarkupApi's fetchMarkup, passing
 * the continuation through and returning that call's result unchanged.
 */
package app.assets;

import app.markup.MarkupApi;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceDataSource implements DataSource {
    public final MarkupApi service;

    public ServiceDataSource(MarkupApi service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    @Override
    public Object fetch(String id, Continuation continuation) {
        return this.service.fetchMarkup(id, continuation);
    }
}
