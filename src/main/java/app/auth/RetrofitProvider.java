/*
 * Dagger factory helper that forwards its four inputs unchanged to NetworkModule.createRetrofit
 * and guarantees a non-null Retrofit, throwing a NullPointerException otherwise; the result is the
 * kind of instance ApiServiceProvider.provideAuthApi takes.
 */
package app.auth;

import retrofit2.Converter;
import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.OkHttpClient;

import app.flow2.FlowSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RetrofitProvider implements Factory {
    public static Retrofit provideRetrofit(NetworkModule module, FlowSettings config, OkHttpClient okHttpClient, 
        Converter.Factory converterFactory, RxJava2CallAdapterFactory rxJavaCallAdapterFactory) {
        Retrofit retrofit = module.createRetrofit(config, okHttpClient, converterFactory, rxJavaCallAdapterFactory);
        Preconditions.checkNotNull(retrofit);
        return retrofit;
    }
}
