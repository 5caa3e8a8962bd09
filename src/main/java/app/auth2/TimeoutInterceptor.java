package app.auth2;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ph.y_2;

/**
 * Lets each request override the per-call timeouts through its headers; values are in
 * milliseconds.
 */
public final class TimeoutInterceptor implements Interceptor {

    public final static TimeoutInterceptor INSTANCE = new TimeoutInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) {
        Intrinsics.f(chain, "chain");
        Request request = chain.l();

        int currentConnectTimeout = chain.g();
        int currentReadTimeout = chain.b();
        int currentWriteTimeout = chain.c();

        String headerConnectTimeout = request.d("CONNECT_TIMEOUT");
        String headerReadTimeout = request.d("READ_TIMEOUT");
        String headerWriteTimeout = request.d("WRITE_TIMEOUT");

        // A missing or blank header keeps the chain's current value; a value that is not a number
        // throws NumberFormatException.
        int connectTimeout = (headerConnectTimeout == null || y_2.b0(headerConnectTimeout)) ? currentConnectTimeout : Integer.valueOf(headerConnectTimeout).intValue();
        int readTimeout = (headerReadTimeout == null || y_2.b0(headerReadTimeout)) ? currentReadTimeout : Integer.valueOf(headerReadTimeout).intValue();
        int writeTimeout = (headerWriteTimeout == null || y_2.b0(headerWriteTimeout)) ? currentWriteTimeout : Integer.valueOf(headerWriteTimeout).intValue();

        // The timeout headers stay on the request that is forwarded.
        return chain.d(connectTimeout, TimeUnit.MILLISECONDS).f(readTimeout, TimeUnit.MILLISECONDS).a(writeTimeout, TimeUnit.MILLISECONDS).h(request);
    }
}
