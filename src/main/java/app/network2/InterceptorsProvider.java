/*
 * Static factory that passes its six dependencies unchanged to NetworkModule.provideInterceptors
 * and returns that method's array, throwing through Dagger's checkNotNullFromProvides if the
 * module returns null.
 */
package app.network2;

import okhttp3.Interceptor;

import app.auth2.AcceptLanguageInterceptor;
import app.auth2.MockInterceptor;

import app.flow2.FlowSettings;

import app.headers.HeaderInterceptor;

import app.network.ErrorResponseInterceptor;
import app.network.Refreshable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InterceptorsProvider implements Factory {
    /**
     * Arguments go through in the module's own parameter order: the refreshable becomes the
     * rate-limit interceptor's listener, and the flow settings decide whether request logging is
     * included.
     */
    public static Interceptor[] provideInterceptors(NetworkModule networkModule, ErrorResponseInterceptor errorWrappingInterceptor, Refreshable refreshable, HeaderInterceptor headerInterceptor, AcceptLanguageInterceptor acceptLanguageInterceptor, MockInterceptor mockInterceptor, FlowSettings flowSettings) {
        return (Interceptor[])Preconditions.checkNotNullFromProvides(networkModule.provideInterceptors(errorWrappingInterceptor,
                refreshable,
                headerInterceptor,
                acceptLanguageInterceptor,
                mockInterceptor,
                flowSettings));
    }
}
