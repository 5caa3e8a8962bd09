/*
 * Static factory entry point that asks NetworkModule to wrap the given Json in a converter
 * factory, failing with NullPointerException on a null result.
 */
package app.injection2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

import retrofit2.Converter;

public abstract class GsonConverterProvider implements Factory {
  public static Converter.Factory provideGsonConverter(NetworkModule instance, Json gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
