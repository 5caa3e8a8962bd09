/*
 * Static factory entry point for the configured Json instance, which throws NullPointerException
 * if the module returns null.
 */
package app.injection2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public abstract class GsonProvider implements Factory {
  public static Json provideGson(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
