/*
 * Bundles a non-empty list of feature APIs with an optional executor for ApiClient.subscribe,
 * usually built through ClientRequestBuilder. Only the list and the executor are stored; the
 * listener, the boolean and the BaseRequest given to the constructor are either checked or
 * dropped, and getListener returns null.
 */
package apiclient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.auth.parcel.HasFeatures;

import com.google.android.gms.common.internal.Preconditions;

public final class ClientRequest {
    public final List apis;
    public final Executor executor;

    public static class ClientRequestBuilder {
        public final List apis = new ArrayList();
        public Executor executor;

        public ClientRequestBuilder addApi(HasFeatures hasFeatures) {
            this.apis.add(hasFeatures);
            return this;
        }

        /**
         * Fails the constructor's non-empty check if addApi was never called.
         */
        public ClientRequest build() {
            return new ClientRequest(this.apis, null, this.executor, true, null);
        }
    }

    public ClientRequest(List<HasFeatures> list, ClientListener clientListener, Executor executor, boolean flag, BaseRequest baseRequest) {
        Preconditions.checkNotNull(list, "APIs must not be null.");
        Preconditions.checkArgument(!list.isEmpty(), "APIs must not be empty.");
        // A listener is required only when an executor is given; with a null executor the listener
        // may be null.
        if (executor != null) {
            Preconditions.checkNotNull(clientListener, "Listener must not be null when listener executor is set.");
        }
        this.apis = list;
        this.executor = executor;
    }

    public static ClientRequestBuilder builder() {
        return new ClientRequestBuilder();
    }

    public List<HasFeatures> getApis() {
        return this.apis;
    }

    public ClientListener getListener() {
        return null;
    }

    public Executor getExecutor() {
        return this.executor;
    }
}
