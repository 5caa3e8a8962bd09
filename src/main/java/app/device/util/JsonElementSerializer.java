/*
 * Normalises JSON input so that a single value and an array both decode through the list
 * serializer passed in; only the deserialising side is transformed.
 */
package app.device.util;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonTransformingSerializer;
import kotlinx.serialization.json.JsonNull;

public abstract class JsonElementSerializer extends JsonTransformingSerializer {

    public JsonElementSerializer(KSerializer kSerializer) {
        super(kSerializer);
        Intrinsics.checkNotNullParameter(kSerializer, "serializer");
    }

    // Wraps a single element into an array so it can be read as a list
    @Override
    public JsonElement transformDeserialize(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "element");
        // JsonNull is handed to the wrapped serializer as it is instead of becoming [null]. Arrays
        // pass unchanged, and anything else, e.g. {"id":1}, becomes [{"id":1}].
        if (jsonElement instanceof JsonNull) {
            return jsonElement;
        }
        if (jsonElement instanceof JsonArray) {
            return jsonElement;
        }
        return new JsonArray(CollectionsKt.listOf(jsonElement));
    }
}
