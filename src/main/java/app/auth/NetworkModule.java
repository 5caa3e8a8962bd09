/*
 * Builds the shared Retrofit instance from an OkHttp client, a converter factory and an RxJava 2
 * call adapter, then turns a Retrofit into an AuthApi proxy, so createRetrofit's result is what
 * createAuthApi needs. The Intrinsics calls throw at once on a null argument or a null build
 * result.
 */
package app.auth;

import retrofit2.Converter;
import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.OkHttpClient;

import app.flow2.FlowSettings;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkModule {
    public final Retrofit createRetrofit(FlowSettings config, OkHttpClient okHttpClient, 
        Converter.Factory converterFactory, RxJava2CallAdapterFactory rxJavaCallAdapterFactory) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
        Intrinsics.checkNotNullParameter(rxJavaCallAdapterFactory, "rxJavaCallAdapterFactory");
        
        Retrofit retrofit = new Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(config.getLocale())
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
        
        return retrofit;
    }

    public final AuthApi createAuthApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object apiInstance = retrofit.create(AuthApi.class);
        Intrinsics.checkNotNullExpressionValue(apiInstance, "create(...)");
        return (AuthApi) apiInstance;
    }
}
