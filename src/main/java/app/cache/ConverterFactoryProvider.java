/*
 * Static helper that gets the JSON converter factory from a NetworkModule and throws if the module
 * returned null.
 */
package app.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.serialization.json.Json;
import retrofit2.Converter;

public abstract class ConverterFactoryProvider implements Factory {
    public static Converter.Factory provideJsonConverter(NetworkModule module, Json gson) {
        return Preconditions.checkNotNullFromProvides(module.provideJsonConverter(gson));
    }
}
