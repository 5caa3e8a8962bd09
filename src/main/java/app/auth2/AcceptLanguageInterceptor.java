/*
 * Adds an accept-language header to every outgoing OkHttp request, using the locale tags from
 * QrCodeGenerator, then passes the request down the chain.
 */
package app.auth2;

import app.device.util.QrCodeGenerator;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AcceptLanguageInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();
        // addHeader appends rather than replaces, so a request that already has this header ends
        // up with two values.
        builder.addHeader("accept-language", QrCodeGenerator.INSTANCE.getLocaleTags());
        return chain.proceed(builder.build());
    }
}
