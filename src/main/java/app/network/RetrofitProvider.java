/*
 * Static factory that builds the Retrofit instance through NetworkModule.createRetrofit, passing
 * the client, settings, converter factory and RxJava call adapter factory through unchanged.
 */
package app.network;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import app.flow2.FlowSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.jetbrains.annotations.NotNull;

public abstract class RetrofitProvider implements Factory {

    @NotNull
    public static Retrofit provide(NetworkModule instance, OkHttpClient okHttpClient, @NotNull FlowSettings buildConfiguration, @NotNull Converter.Factory converterFactory, @NotNull retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory rxJavaCallAdapterFactory) {
        // checkNotNullFromProvides turns a null Retrofit into a NullPointerException at injection
        // time.
        return Preconditions.checkNotNullFromProvides(instance.createRetrofit(okHttpClient, buildConfiguration, converterFactory, rxJavaCallAdapterFactory));
    }

}
