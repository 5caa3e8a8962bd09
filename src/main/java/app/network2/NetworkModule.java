/*
 * Dagger module that builds the HTTP interceptor array, turns the application context into the
 * rate-limit listener, and creates the card API from a Retrofit instance. The static provider
 * classes in this package call these methods and forward what they return.
 */
package app.network2;

import retrofit2.Retrofit;

import kotlin.collections.CollectionsKt;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import android.content.Context;

import java.util.List;

import app.payment.api.CreditCardService;

import app.flow2.FlowSettings;

import app.headers.HeaderInterceptor;

import app.network.ErrorResponseInterceptor;
import app.network.Refreshable;

import app.auth2.AcceptLanguageInterceptor;
import app.auth2.MockInterceptor;
import app.auth2.RateLimitInterceptor;
import app.auth2.TimeoutInterceptor;

import dagger.Module;
import dagger.Provides;

@Module
public final class NetworkModule {

    @Provides
    public final Interceptor[] provideInterceptors(ErrorResponseInterceptor errorWrappingInterceptor,
                                          Refreshable rateLimitListener,
                                          HeaderInterceptor iMobHeaderInterceptor,
                                          AcceptLanguageInterceptor languageInterceptor,
                                          MockInterceptor mockInterceptor,
                                          FlowSettings buildConfig) {
        // The logging interceptor is built on every call but used only when the flag is set; BODY
        // level logs full request and response bodies.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The logging interceptor is only added in debug builds; the null entry is dropped otherwise.
        List<Interceptor> list = CollectionsKt.listOfNotNull(new Interceptor[]{
                TimeoutInterceptor.INSTANCE,
                errorWrappingInterceptor, new RateLimitInterceptor(rateLimitListener), iMobHeaderInterceptor,
                languageInterceptor,
                buildConfig.isDebugEnabled() ? interceptor : null,
                mockInterceptor
        });

        // Entries keep their listed order. With debugging off the array holds six interceptors;
        // with it on it holds seven, and logging sits just before the mock interceptor.
        return list.toArray(new Interceptor[0]);
    }

    @Provides
    public final Refreshable provideRateLimitListener(Context context) {
        // The supplied context must implement Refreshable; any other context makes this cast throw
        // ClassCastException.
        return (Refreshable) context;
    }

    @Provides
    public final CreditCardService provideApiService(Retrofit retrofit) {
        // Retrofit generates an implementation of the CreditCardService interface from its
        // annotated methods, using this Retrofit instance's base URL and converters.
        return retrofit.create(CreditCardService.class);
    }
}
