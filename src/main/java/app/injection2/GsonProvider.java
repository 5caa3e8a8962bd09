package app.injection2;

import inject.Factory;
import inject.Preconditions;

import json.JsonFormat;

/**
 * Static factory for the JSON format; a null result from the module fails here at once.
 */
public abstract class GsonProvider implements Factory {
  public static JsonFormat provideGson(NetworkModule instance) {
    return (JsonFormat) Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
