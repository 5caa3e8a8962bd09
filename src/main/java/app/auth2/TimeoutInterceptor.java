/*
 * Lets a single request override the chain's connect, read and write timeouts through the
 * CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT headers, which hold milliseconds. A header that
 * is absent or blank keeps the chain's current value. The chain with adjusted timeouts then
 * proceeds with the request, and the headers stay on it.
 */
package app.auth2;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.text.StringsKt;

public final class TimeoutInterceptor implements Interceptor {

    /**
     * Holds no state, so one shared instance can serve every chain.
     */
    public final static TimeoutInterceptor INSTANCE = new TimeoutInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();

        int currentConnectTimeout = chain.connectTimeoutMillis();
        int currentReadTimeout = chain.readTimeoutMillis();
        int currentWriteTimeout = chain.writeTimeoutMillis();

        String headerConnectTimeout = request.header("CONNECT_TIMEOUT");
        String headerReadTimeout = request.header("READ_TIMEOUT");
        String headerWriteTimeout = request.header("WRITE_TIMEOUT");

        // For example, READ_TIMEOUT: 30000 gives a 30-second read timeout while the other two
        // timeouts stay as they were. A non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        int connectTimeout = (headerConnectTimeout == null || StringsKt.isBlank(headerConnectTimeout)) ? currentConnectTimeout : Integer.valueOf(headerConnectTimeout).intValue();
        int readTimeout = (headerReadTimeout == null || StringsKt.isBlank(headerReadTimeout)) ? currentReadTimeout : Integer.valueOf(headerReadTimeout).intValue();
        int writeTimeout = (headerWriteTimeout == null || StringsKt.isBlank(headerWriteTimeout)) ? currentWriteTimeout : Integer.valueOf(headerWriteTimeout).intValue();

        // The three timeouts apply only to this call's chain; the client's own settings are left
        // as they are.
        return chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS).withReadTimeout(readTimeout, TimeUnit.MILLISECONDS).withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS).proceed(request);
    }
}
