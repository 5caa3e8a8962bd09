/*
 * Retrofit converter that turns one outgoing value into a RequestBody. It passes the value, with
 * the stored media type and serialization strategy, to the shared codec.
 * SerializationConverterFactory creates these converters.
 */
package app.retrofit.converter;

import retrofit2.Converter;

import kotlinx.serialization.SerializationStrategy;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import kotlin.jvm.internal.Intrinsics;

public final class RequestConverter<T> implements Converter<T, RequestBody> {

    public final MediaType contentType;
    public final SerializationStrategy<T> saver;
    public final FormatBodyCodec serializer;

    public RequestConverter(
            MediaType contentType,
            SerializationStrategy<T> saver,
            FormatBodyCodec serializer
    ) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(saver, "saver");
        Intrinsics.checkNotNullParameter(serializer, "serializer");

        this.contentType = contentType;
        this.saver = saver;
        this.serializer = serializer;
    }

    @Override
    public RequestBody convert(T value) {
        return serializer.serialize(contentType, saver, value);
    }
}
