/*
 * Builds Jetpack DataStore instances that keep one value of T as JSON, using the subclass's
 * KSerializer and the Json held by the JsonUtil. The constructor creates one Serializer shared by
 * every store from this factory; it reads and writes through the nullable form of that serializer
 * and reports malformed JSON as CorruptionException. createDataStore chooses, by the encrypted
 * flag, an AES-256-GCM EncryptedFile or a plain DataStore file, and in both cases installs a
 * ReplaceFileCorruptionHandler that swaps corrupt content for defaultValue(). Subclasses supply
 * getSerializer and may override defaultValue.
 */
package app.cache;

import android.content.Context;

import androidx.datastore.DataStoreFile;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.core.Serializer;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.security.crypto.EncryptedFile;
import androidx.security.crypto.MasterKeys;

import app.ticketing.JsonUtil;

import io.github.osipxd.security.crypto.EncryptedDataStoreKt;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JvmStreamsKt;

import org.jetbrains.annotations.NotNull;

public abstract class SerializedDataStoreFactory<T> {
    public static final int formatVersion = JsonUtil.MAX_SIZE;
    public final JsonUtil format;
    /**
     * Fixed at construction; createDataStore reads it to choose between the encrypted and the
     * plain file.
     */
    public final boolean encrypted;
    public final Serializer<T> serializer;

    public SerializedDataStoreFactory(@NotNull JsonUtil jsonUtil, boolean encrypted) {
        this.format = jsonUtil;
        this.encrypted = encrypted;
        // getSerializer() and getFormat() are called on each read or write rather than here, so
        // the abstract method is not invoked while the base constructor runs and subclass fields
        // are still unset.
        this.serializer = new Serializer<T>() {
            @Override
            public T getDefaultValue() {
                // An empty or missing file yields defaultValue(), null unless overridden, which is
                // why reads and writes go through the nullable wrapper of the element serializer.
                return SerializedDataStoreFactory.this.defaultValue();
            }

            @Override
            public Object writeTo(T value, OutputStream output, Continuation<? super Unit> continuation) {
                // Writes synchronously to the stream DataStore provides and returns Unit without
                // suspending; a null value is encoded as JSON null.
                JvmStreamsKt.encodeToStream(SerializedDataStoreFactory.this.getFormat().getJson(), BuiltinSerializersKt.getNullable(SerializedDataStoreFactory.this.getSerializer()), value, output);
                return Unit.INSTANCE;
            }

            @Override
            public Object readFrom(InputStream input, Continuation<? super T> continuation) {
                try {
                    return JvmStreamsKt.decodeFromStream(SerializedDataStoreFactory.this.getFormat().getJson(), BuiltinSerializersKt.getNullable(SerializedDataStoreFactory.this.getSerializer()), input);
                } catch (SerializationException exception) {
                    // Only SerializationException is converted, because DataStore hands
                    // CorruptionException to the corruption handler set in createDataStore, which
                    // then replaces the stored value with defaultValue(); other exceptions from
                    // the stream propagate unchanged.
                    throw rethrow(new CorruptionException("Unable to read from Store", exception));
                }
            }

        }
        ;
    }

    /**
     * Kotlin default-argument constructor: when the mask has its value-2 bit set, encrypted
     * becomes false whatever usesEncrypted holds, e.g. mask 2 gives a plain store while mask 0
     * keeps the passed flag.
     */
    public SerializedDataStoreFactory(JsonUtil jsonUtil, boolean usesEncrypted, int defaultsMask, DefaultConstructorMarker marker) {
        this(jsonUtil, (defaultsMask & 2) == 0 ? usesEncrypted : false);
    }


    /**
     * Corruption handler result for the plain store: the corrupt file's content is replaced with
     * defaultValue(), null unless a subclass overrides it.
     */
    public static final Object onCorruptionFallback(SerializedDataStoreFactory factory, CorruptionException it) {
        return factory.defaultValue();
    }

    /**
     * Opens the DataStore-directory file named fileName through EncryptedFile, using the master
     * key that MasterKeys.getOrCreate creates in the Android keystore on first use or reuses
     * afterwards.
     */
    public static final EncryptedFile createEncryptedFile(Context context, String fileName) {
        try {
            EncryptedFile result = new EncryptedFile.Builder(DataStoreFile.dataStoreFile(context, fileName), context,
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB).build();
            return result;
        } catch (Throwable thrown) {
            // the key store and the file builder throw checked exceptions that are passed on undeclared
            throw rethrow(thrown);
        }
    }

    public static final File getDataFile(Context context, String fileName) {
        File result = DataStoreFile.dataStoreFile(context, fileName);
        return result;
    }

    @NotNull
    public final DataStore createDataStore(@NotNull Context context, @NotNull String fileName) {
        // the trailing masks mark the arguments that keep their default values
        return this.encrypted
                ? EncryptedDataStoreKt.createEncrypted(DataStoreFactory.INSTANCE, this.serializer,
                        new ReplaceFileCorruptionHandler(it -> onCorruptionDefault(this, (CorruptionException) it)),
                        () -> createEncryptedFile(context, fileName))
                : DataStoreFactory.INSTANCE.create(this.serializer,
                        new ReplaceFileCorruptionHandler(it -> onCorruptionFallback(this, (CorruptionException) it)),
                        () -> getDataFile(context, fileName));
    }


    /**
     * Same recovery as onCorruptionFallback, used by the encrypted store.
     */
    public static final Object onCorruptionDefault(SerializedDataStoreFactory factory, CorruptionException it) {
        return factory.defaultValue();
    }


    public T defaultValue() {
        return null;
    }

    @NotNull
    public final JsonUtil getFormat() {
        return this.format;
    }

    @NotNull
    public abstract KSerializer<T> getSerializer();

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

}
