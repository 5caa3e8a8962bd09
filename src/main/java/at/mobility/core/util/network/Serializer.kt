/*
 * Bridges kotlinx.serialization string formats to OkHttp bodies. decode reads the whole response
 * body as text and hands it to the format; encode renders a value to text and wraps it with the
 * caller's media type. serializer looks up a KSerializer for a reflective Type through the
 * format's serializers module, so contextual registrations there apply.
 */
package at.mobility.core.util.network

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.StringFormat
import kotlinx.serialization.KSerializer
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * Adapts a kotlinx-serialization SerialFormat for decoding response bodies and encoding request bodies.
 */
sealed class Serializer {
  fun serializer(type: Type): KSerializer<Any> {
    return this.format.serializersModule.serializer(type)
  }

  @Throws(IOException::class)
  abstract fun <T> decode(loader: DeserializationStrategy<T>, body: ResponseBody): T
  abstract fun <T> encode(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody

  protected abstract val format: SerialFormat

  class FormatSerializer(override val format: StringFormat) : Serializer() {
    /**
     * body.string() reads the entire body into memory and consumes it, so the same body cannot be
     * decoded twice.
     */
    @Throws(IOException::class)
    override fun <T> decode(loader: DeserializationStrategy<T>, body: ResponseBody) =
      format.decodeFromString(loader, body.string())

    /**
     * The media type passed in is used as given; the format alone decides the text.
     */
    override fun <T> encode(contentType: MediaType, saver: SerializationStrategy<T>, value: T) =
      format.encodeToString(saver, value).toRequestBody(contentType)
  }
}
