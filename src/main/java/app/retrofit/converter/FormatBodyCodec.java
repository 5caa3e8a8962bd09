/*
 * Bridges a kotlinx.serialization format and OkHttp bodies for the converters in this package.
 * serializerOf resolves a serializer from a reflective Java Type, and subclasses supply the format
 * plus the decode and encode steps. StringFormatCodec does both through text: it reads a response
 * as one string and builds a request from one string.
 */
package app.retrofit.converter;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialFormat;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.StringFormat;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Type;

public abstract class FormatBodyCodec {

    public abstract SerialFormat format();

    // Looks up a serializer for the reflective type in the format's serializers module.
    public final KSerializer<Object> serializerOf(Type type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The lookup goes through the format's serializers module, so contextual and polymorphic
        // registrations apply. kotlinx.serialization throws if no serializer fits the type.
        return SerializersKt.serializer(format().getSerializersModule(), type);
    }

    public abstract <T> T deserialize(DeserializationStrategy<T> loader, ResponseBody body) throws IOException;

    public abstract <T> RequestBody serialize(MediaType contentType, SerializationStrategy<T> saver, T value);

    public static final class StringFormatCodec extends FormatBodyCodec {

        public final StringFormat format;

        public StringFormatCodec(StringFormat format) {
            Intrinsics.checkNotNullParameter(format, "format");

            this.format = format;
        }

        @Override
        public StringFormat format() {
            return format;
        }

        @Override
        public <T> T deserialize(DeserializationStrategy<T> loader, ResponseBody body) throws IOException {
            Intrinsics.checkNotNullParameter(loader, "loader");
            Intrinsics.checkNotNullParameter(body, "body");

            // ResponseBody.string() buffers the whole body in memory, decodes it with the charset
            // of its content type or UTF-8, and closes the body, so the body can be read only
            // once.
            String string = body.string();
            return (T) format().decodeFromString(loader, string);
        }

        @Override
        public <T> RequestBody serialize(MediaType contentType, SerializationStrategy<T> saver, T value) {
            Intrinsics.checkNotNullParameter(contentType, "contentType");
            Intrinsics.checkNotNullParameter(saver, "saver");

            String string = format().encodeToString(saver, value);
            // OkHttp encodes the text in the media type's charset and falls back to UTF-8 when the
            // type names none.
            return RequestBody.Companion.create(string, contentType);
        }
    }
}
