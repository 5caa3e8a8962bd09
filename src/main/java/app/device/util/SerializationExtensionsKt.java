/*
 * Encodes a JSON element to a string with the default Json configuration and wraps that string in
 * a JsonPayload.
 */
package app.device.util;

import kotlinx.serialization.json.Json;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;

public abstract class SerializationExtensionsKt {
    public static final JsonPayload toPayload(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "<this>");
        Json.Default json = Json.Default;
        json.getSerializersModule();
        return new JsonPayload(json.encodeToString(JsonElement.Companion.serializer(), element));
    }
}
