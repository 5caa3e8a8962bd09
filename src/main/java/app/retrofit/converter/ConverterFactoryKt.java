/*
 * Turns a kotlinx.serialization StringFormat, passed as the receiver _this, into a Retrofit
 * converter factory by wrapping it in a StringFormatCodec. contentType becomes the media type of
 * each request body that the factory builds.
 */
package app.retrofit.converter;

import retrofit2.Converter;

import kotlinx.serialization.StringFormat;

import okhttp3.MediaType;

import kotlin.jvm.internal.Intrinsics;

public final class ConverterFactoryKt {

    public static final Converter.Factory asConverterFactory(
            StringFormat _this,
            MediaType contentType
    ) {

        Intrinsics.checkNotNullParameter(_this, "<this>");
        Intrinsics.checkNotNullParameter(contentType, "contentType");

        return new SerializationConverterFactory(contentType, new FormatBodyCodec.StringFormatCodec(_this));
    }
}
