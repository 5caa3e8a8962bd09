/*
 * Builds the quick-link dependencies: a DataStore that keeps one nullable QuickLinksEnvelopeJson
 * as JSON in a file, and a Retrofit-generated QuickLinkApi. The store's serializer reads and
 * writes with the Json instance held by JsonUtil. A decoding failure becomes a
 * CorruptionException, which DataStore passes to the replace handler. Store I/O runs in its own
 * coroutine scope on the IO dispatcher.
 */
package app.quicklinks;

import android.content.Context;

import androidx.datastore.core.CorruptionException;

import app.quicklinks4.QuickLinkApi;
import app.quicklinks.model2.QuickLinksEnvelopeJson;
import app.ticketing.JsonUtil;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import androidx.datastore.DataStoreFile;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.core.Serializer;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import kotlinx.serialization.json.JvmStreamsKt;

import kotlinx.serialization.SerializationException;

import kotlin.Unit;

import retrofit2.Retrofit;

import kotlinx.serialization.KSerializer;

public final class QuickLinksModule {
    // A corrupted file is replaced by an empty store.
    public static final QuickLinksEnvelopeJson onCorruption(CorruptionException it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return null;
    }

    public static final File quickLinksFile(Context context) {
        return DataStoreFile.dataStoreFile(context, "quicklinks.json");
    }

    /**
     * Each call creates a new DataStore over the same file, and DataStore allows only one active
     * instance per file within a process.
     */
    public final DataStore provideQuickLinksStore(Context context, JsonUtil jsonUtil) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(jsonUtil, "jsonUtil");
        // The nullable wrapper lets the store hold null, which is encoded as the JSON literal null
        // and decoded back to null.
        KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(QuickLinksEnvelopeJson.Companion.serializer());
        Serializer storeSerializer = new Serializer() {
            @Override
            public Object getDefaultValue() {
                // This value is seen before the file exists; it matches what onCorruption returns,
                // so readers get null both when nothing was saved and when the file was
                // unreadable.
                return null;
            }

            @Override
            public Object readFrom(InputStream inputStream, Continuation continuation) {
                try {
                    return JvmStreamsKt.decodeFromStream(jsonUtil.getJson(), nullableSerializer, inputStream);
                } catch (SerializationException e) {
                    // Only SerializationException is converted; I/O errors from the stream
                    // propagate unchanged and never reach the replace handler.
                    throw QuickLinksModule.<RuntimeException>sneakyThrow(new CorruptionException("Unable to read from Store", e));
                }
            }

            @Override
            public Object writeTo(Object value, OutputStream outputStream, Continuation continuation) {
                JvmStreamsKt.encodeToStream(jsonUtil.getJson(), nullableSerializer, value, outputStream);
                return Unit.INSTANCE;
            }
        };
        // There are no migrations, and SupervisorJob keeps one failed child coroutine from
        // cancelling the store's scope; DataStore calls the file lambda lazily.
        return DataStoreFactory.INSTANCE.create(storeSerializer,
                new ReplaceFileCorruptionHandler(e -> onCorruption((CorruptionException) e)), java.util.Collections.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))),
                () -> quickLinksFile(context));
    }

    // Serializer.readFrom declares no checked exception, so the CorruptionException is thrown unchecked.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }

    /**
     * Retrofit.create returns a proxy whose method calls become HTTP requests built with this
     * Retrofit instance's configuration.
     */
    public final QuickLinkApi provideQuickLinksApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object api = retrofit.create(QuickLinkApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        return (QuickLinkApi) api;
    }
}
