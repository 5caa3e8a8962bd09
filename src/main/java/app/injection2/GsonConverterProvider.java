package app.injection2;

import inject.Factory;
import inject.Preconditions;

import json.JsonFormat;

import app.ticketing.SearchSource;

public abstract class GsonConverterProvider implements Factory {
  /**
   * Static factory for the converter; it fails if the module returns null.
   */
  public static SearchSource provideGsonConverter(NetworkModule instance, JsonFormat gson) {
    return (SearchSource) Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
