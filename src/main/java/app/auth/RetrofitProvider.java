package app.auth;

import retrofit.Converter;
import retrofit.Retrofit;

import rxjava.RxJavaCallAdapterFactory;

import okhttp.OkHttpClient;

import app.flow2.FlowSettings;

import dagger.Factory;
import dagger.Preconditions;

/**
 * Factory entry that delegates to the module and rejects a null Retrofit before handing it to the
 * graph.
 */
public abstract class RetrofitProvider implements Factory {
    public static Retrofit provideRetrofit(NetworkModule module, FlowSettings config, OkHttpClient okHttpClient, 
        Converter.Factory converterFactory, RxJavaCallAdapterFactory rxJavaCallAdapterFactory) {
        Retrofit retrofit = module.createRetrofit(config, okHttpClient, converterFactory, rxJavaCallAdapterFactory);
        Preconditions.checkNotNull(retrofit);
        return retrofit;
    }
}
