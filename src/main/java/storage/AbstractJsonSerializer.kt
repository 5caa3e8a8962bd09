package storage

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream
import java.io.InputStream
import java.io.OutputStream

/**
 * DataStore serializer that keeps one value as JSON with [json]; subclasses give the
 * [serializer] and the [defaultValue] of an empty or unreadable file.
 */
@OptIn(ExperimentalSerializationApi::class)
abstract class AbstractJsonSerializer<T>(private val json: Json) : Serializer<T> {
    abstract val serializer: KSerializer<T>

    // Only a SerializationException becomes a CorruptionException, which a corruption handler
    // can replace; an I/O error passes through.
    override suspend fun readFrom(input: InputStream): T =
        try {
            json.decodeFromStream(serializer, input)
        } catch (e: SerializationException) {
            throw CorruptionException("Unable to read from Store", e)
        }

    override suspend fun writeTo(t: T, output: OutputStream) {
        json.encodeToStream(serializer, t, output)
    }
}
