/*
 * Builds the HTTP stack: several OkHttpClient variants and the Retrofit instance on top of one of
 * them. Every variant except the base client uses 30-second connect, read and write timeouts; they
 * differ in disk caching, certificate pinning, debug logging and token handling. Each starts from
 * a fresh builder, so no method depends on another having been called first.
 */
package app.network;

import app.auth2.AuthInterceptor;
import app.auth.TokenStore;
import app.flow2.FlowSettings;
import app.ticketing.JsonUtil;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import android.content.Context;

import okhttp3.logging.HttpLoggingInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Module für Netzwerk-Acessories
 */
public final class NetworkModule {

    public final Retrofit createRetrofit(OkHttpClient okHttpClient, FlowSettings buildConfiguration,
            Converter.Factory converterFactory, retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory rxJavaCallAdapterFactory) {
        // HttpUrl.get throws IllegalArgumentException when getBaseUrl() is not a well-formed http
        // or https URL, so a bad setting fails here at construction.
        return new Retrofit.Builder().client(okHttpClient).baseUrl(HttpUrl.get(buildConfiguration.getBaseUrl()))
                .addConverterFactory(converterFactory).addCallAdapterFactory(rxJavaCallAdapterFactory).build();
    }

    public final OkHttpClient createBaseOkHttpClient() {
        // A plain client with OkHttp's default timeouts and no cache, pinning or extra
        // interceptors.
        return new OkHttpClient.Builder().retryOnConnectionFailure(true).build();
    }

    public final OkHttpClient createCachedOkHttpClient(Context context, Interceptor... interceptor) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Responses are cached in an "http" folder under the app cache directory, capped at
        // 31457280 bytes (30 MiB).
        return HttpClientExtensionsKt.addInterceptors(builder.connectTimeout(30L, unit).readTimeout(30L, unit)
                .writeTimeout(30L, unit)
                .cache(new Cache(new File(context.getCacheDir(), "http"), 31457280L)), interceptor).build();
    }

    public final OkHttpClient createConfiguredOkHttpClient(FlowSettings buildConfiguration, Interceptor... interceptor) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        return HttpClientExtensionsKt.addInterceptors(HttpClientExtensionsKt.applyCertificatePinning(
                builder.connectTimeout(30L, unit).readTimeout(30L, unit).writeTimeout(30L, unit), buildConfiguration),
                interceptor).build();
    }

    public final OkHttpClient createAuthenticatedOkHttpClient(Context context, FlowSettings buildConfiguration,
            JsonUtil jsonUtil, TokenStore storage, AuthManager authManager, Interceptor... interceptor) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Uses the same cache folder and size as the cached client. AuthInterceptor is added after
        // the caller's interceptors, so it runs last among application interceptors and sees
        // requests as they changed them; it gets the getLocale() value, the same value the pinned
        // host comes from.
        return HttpClientExtensionsKt.addInterceptors(HttpClientExtensionsKt.applyCertificatePinning(
                builder.connectTimeout(30L, unit).readTimeout(30L, unit).writeTimeout(30L, unit)
                        .cache(new Cache(new File(context.getCacheDir(), "http"), 31457280L)), buildConfiguration),
                interceptor)
                .addInterceptor(new AuthInterceptor(buildConfiguration.getLocale(), jsonUtil, storage, authManager))
                .build();
    }

    public final OkHttpClient createLoggingOkHttpClient(FlowSettings buildConfiguration) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        OkHttpClient.Builder timeoutBuilder = builder.connectTimeout(30L, unit).readTimeout(30L, unit)
                .writeTimeout(30L, unit);
        // Full request and response bodies are only logged in debug setups
        if (buildConfiguration.isDebugEnabled()) {
            // BODY is the most verbose level, covering request and response lines, headers and
            // bodies; with debug off no interceptor is added and only the timeouts apply.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
            timeoutBuilder.addInterceptor(loggingInterceptor);
        }
        return timeoutBuilder.build();
    }

    public final retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory createRxCallAdapterFactory() {
        // Calls made through this factory subscribe on the RxJava io scheduler, so network work
        // runs off the calling thread by default.
        return retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io());
    }
}
