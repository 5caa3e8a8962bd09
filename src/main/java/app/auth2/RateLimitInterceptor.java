/*
 * Forwards each request unchanged and returns its response in every case, but first notifies the
 * injected Refreshable whenever the server answers 429.
 */
package app.auth2;

import app.network.Refreshable;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RateLimitInterceptor implements Interceptor {

    public final Refreshable rateLimitListener;

    public RateLimitInterceptor(Refreshable rateLimitListener) {
        Intrinsics.checkNotNullParameter(rateLimitListener, "rateLimitListener");
        this.rateLimitListener = rateLimitListener;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Response response = chain.proceed(request);

        // 429: too many requests
        if (!response.isSuccessful() && response.code() == 429) {
            // The listener runs synchronously on the calling thread, before the response is
            // returned up the chain.
            rateLimitListener.refresh();
        }
        return response;
    }
}
