/*
 * Builds DataStore-backed caches whose file content is text, produced in the given StringFormat by
 * a subclass-supplied serializer. A subclass provides getSerializer and getDefaultValue. The
 * default is used when the file is absent. It is also used when the content cannot be decoded,
 * because a decoding failure becomes a CorruptionException, which the ReplaceFileCorruptionHandler
 * answers with the default.
 */
package app.cache;

import android.content.Context;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.rxjava2.RxDataStore;
import androidx.datastore.rxjava2.RxDataStoreBuilder;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.StringFormat;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DataStoreFactory {

    @NotNull
    private final StringFormat format;

    /**
     * The exception is ignored, and whatever getDefaultValue returns at that moment replaces the
     * corrupt content.
     */
    private Object recoverWithDefault(CorruptionException byteArray) {
        return getDefaultValue();
    }

    @NotNull
    public final DataStoreCache createDataStore(@NotNull Context context, @NotNull String fileName) {

        ReplaceFileCorruptionHandler rsHandler = new ReplaceFileCorruptionHandler(
                exception -> DataStoreFactory.this.recoverWithDefault((CorruptionException) exception));
        RxDataStore dataStore = new RxDataStoreBuilder(context, fileName, new Serializer() {

            // Read from the subclass on every call; nothing is cached here.
            public Object getDefaultValue() {
                Object def = DataStoreFactory.this.getDefaultValue();
                return def;
            }

            @Nullable
            public Object writeTo(Object t, @NotNull OutputStream output, @NotNull Continuation $completion) {
                // Encodes to a string with the format, then to UTF-8 bytes. readFrom reverses both
                // steps, so the two methods must stay in step.
                byte[] bytes = StringsKt.encodeToByteArray(DataStoreFactory.this.getFormat().encodeToString(DataStoreFactory.this.getSerializer(), t));
                // The IOException leaves unchanged and unwrapped, so DataStore sees the original
                // write failure.
                try { output.write(bytes); } catch (IOException e) { throw DataStoreFactory.<RuntimeException>sneakyThrow(e); }
                return Unit.INSTANCE;
            }

            @Nullable
            public Object readFrom(@NotNull InputStream inputStream, @NotNull Continuation $completion) {
                try {
                    byte[] bytes = ByteStreamsKt.readBytes(inputStream);
                    String text = StringsKt.decodeToString(bytes);
                    return DataStoreFactory.this.getFormat().decodeFromString(DataStoreFactory.this.getSerializer(), text);
                } catch (SerializationException e) {
                    // Only a SerializationException becomes a CorruptionException, which DataStore
                    // hands to the corruption handler. An IOException from reading passes through
                    // as it is.
                    throw DataStoreFactory.<RuntimeException>sneakyThrow(new CorruptionException("Unable to read from Store", e));
                }
            }
        }).setCorruptionHandler(rsHandler)
                .build();
        DataStoreCache dataStoreCache = new DataStoreCache(dataStore);
        return dataStoreCache;
    }

    @NotNull
    public final StringFormat getFormat() {
        return this.format;
    }

    public DataStoreFactory(@NotNull StringFormat format) {
        this.format = format;
    }

    public abstract Object getDefaultValue();

    public abstract KSerializer getSerializer();

    // DataStore's Kotlin serializer throws IOException unchecked; Java needs it rethrown this way.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the checked throwable is thrown as it is. Callers still write
        // throw sneakyThrow(e) to satisfy Java's flow checks.
        throw (T) thrown;
    }
}
