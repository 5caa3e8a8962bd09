/*
 * Static factory entry point that forwards the client, settings, converter factory and call
 * adapter factory to NetworkModule.provideSecondRetrofit. It throws NullPointerException if the
 * module returns null instead of a Retrofit.
 */
package app.injection2;

import retrofit2.Converter;
import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.OkHttpClient;

import app.flow2.FlowSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SecondRetrofitProvider implements Factory {
  public static Retrofit provideSecondRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      FlowSettings buildConfig, Converter.Factory converterFactory, RxJava2CallAdapterFactory rxJavaCallAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecondRetrofit(okHttpClient, buildConfig, converterFactory, rxJavaCallAdapterFactory));
  }
}
