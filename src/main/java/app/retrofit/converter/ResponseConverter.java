/*
 * Retrofit converter that decodes a ResponseBody into a value of type T by passing the body, with
 * the stored deserialization strategy, to the shared codec.
 */
package app.retrofit.converter;

import retrofit2.Converter;

import kotlinx.serialization.DeserializationStrategy;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class ResponseConverter<T> implements Converter<ResponseBody, T> {

    public final DeserializationStrategy<T> loader;
    public final FormatBodyCodec serializer;

    public ResponseConverter(
            DeserializationStrategy<T> loader,
            FormatBodyCodec serializer
    ) {
        Intrinsics.checkNotNullParameter(loader, "loader");
        Intrinsics.checkNotNullParameter(serializer, "serializer");

        this.loader = loader;
        this.serializer = serializer;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        // With StringFormatCodec, this reads the whole body and closes it.
        return serializer.deserialize(loader, value);
    }
}
