package app.device.util;

import Rh.Json;
import gh.Intrinsics;

public abstract class SerializationExtensionsKt {
    /**
     * Encodes a JSON element to its string form with the default Json configuration and wraps it
     * in a payload.
     */
    public static final JsonPayload toPayload(Rh.k_2 element) {
        Intrinsics.checkNotNullParameter(element, "<this>");
        Json.Default json = Json.Default;
        json.getSerializersModule();
        return new JsonPayload(json.encodeToString(Rh.k_2.Companion.serializer(), element));
    }
}
