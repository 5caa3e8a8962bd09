package app.injection2;

import rest.Converter;
import rest.RestAdapter;

import rxadapter.RxCallAdapterFactory;

import http.HttpClient;

import app.flow2.FlowSettings;

import inject.Factory;
import inject.Preconditions;

public abstract class SecondRetrofitProvider implements Factory {
  /**
   * Static factory for the second REST adapter; it passes all dependencies through, and a null
   * result from the module is rejected.
   */
  public static RestAdapter provideSecondRetrofit(NetworkModule instance, HttpClient okHttpClient,
      FlowSettings buildConfig, Converter.Factory converterFactory, RxCallAdapterFactory rxJavaCallAdapterFactory) {
    return (RestAdapter) Preconditions.checkNotNullFromProvides(instance.provideSecondRetrofit(okHttpClient, buildConfig, converterFactory, rxJavaCallAdapterFactory));
  }
}
