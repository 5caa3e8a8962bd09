package app.injection2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

import app.ticketing.SearchSource;

public abstract class GsonConverterProvider implements Factory {
  /**
   * Static factory for the converter; it fails if the module returns null.
   */
  public static SearchSource provideGsonConverter(NetworkModule instance, Json gson) {
    return (SearchSource) Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
