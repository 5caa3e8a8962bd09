/*
 * Dagger module that provides a Retrofit JSON converter factory and the SharedPreferencesManager,
 * built as a PrefsStore over the Context.
 */
package app.cache;

import android.content.Context;
import androidx.annotation.NonNull;
import app.prefs.PrefsStore;
import app.prefs.SharedPreferencesManager;
import dagger.Module;
import dagger.Provides;
import kotlinx.serialization.json.Json;
import okhttp3.MediaType;
import retrofit2.Converter;

@Module
public final class NetworkModule {

    @Provides
    @NonNull
    public Converter.Factory provideJsonConverter(@NonNull Json gson){
        MediaType mediaTypeJsonStr = MediaType.Companion.get("application/json");
        return app.retrofit.converter.ConverterFactoryKt.asConverterFactory(gson, mediaTypeJsonStr);
    }

    @Provides
    @NonNull
    public SharedPreferencesManager provideStore(@NonNull Context context){
        // The method is unscoped, so Dagger calls it and builds a new PrefsStore for each
        // injection.
        return new PrefsStore(context);
    }
}
