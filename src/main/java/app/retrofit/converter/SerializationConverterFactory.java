/*
 * Retrofit converter factory that serves both request and response bodies from one
 * FormatBodyCodec. For each body type Retrofit asks about, it resolves a kotlinx.serialization
 * serializer through serializerOf. It then wraps that serializer in a RequestConverter, which also
 * receives the content type, or in a ResponseConverter.
 */
package app.retrofit.converter;

import retrofit2.Converter;
import retrofit2.Retrofit;

import kotlinx.serialization.KSerializer;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class SerializationConverterFactory extends Converter.Factory {

    public final MediaType contentType;
    public final FormatBodyCodec serializer;

    public SerializationConverterFactory(
            MediaType contentType,
            FormatBodyCodec serializer
    ) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(serializer, "serializer");

        this.contentType = contentType;
        this.serializer = serializer;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit
    ) {

        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(parameterAnnotations, "parameterAnnotations");
        Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        // Annotations are ignored and this method never returns null, so this factory claims every
        // request body type. Factories added to Retrofit after it are not consulted for these
        // types, and a type without a serializer fails here with the exception from serializerOf.
        KSerializer<Object> saver = serializer.serializerOf(type);
        return new RequestConverter<>(contentType, saver, serializer);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit
    ) {

        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        // Same lookup as for requests. The serializer can act as the loader because a KSerializer
        // is both a serialization and a deserialization strategy.
        KSerializer<Object> loader = serializer.serializerOf(type);
        return new ResponseConverter<>(loader, serializer);
    }
}
