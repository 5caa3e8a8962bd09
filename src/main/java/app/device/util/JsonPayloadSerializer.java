/*
 * Serializes a JsonPayload as the JSON value its string holds, rather than as a string field.
 * Deserializing reads any JSON value and turns it back into text for a new payload. Both
 * directions cast to the JSON-specific encoder and decoder, so the serializer works only with a
 * Json format.
 */
package app.device.util;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonEncoder;

public final class JsonPayloadSerializer implements KSerializer<JsonPayload> {
    public static final JsonPayloadSerializer INSTANCE = new JsonPayloadSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        // Reuses JsonElement's descriptor, since the payload appears in the output as an arbitrary
        // JSON element.
        return JsonElement.Companion.serializer().getDescriptor();
    }

    public void serialize(Encoder encoder, JsonPayload value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // the stored string is written as a nested JSON element, not as a quoted string
        JsonEncoder jsonEncoder = (JsonEncoder) encoder;
        // Decoding the string here means invalid JSON text throws during serialization.
        jsonEncoder.encodeJsonElement(jsonEncoder.getJson().decodeFromString(JsonElement.Companion.serializer(), value.getJsonString()));
    }

    @Override
    public JsonPayload deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        JsonDecoder jsonDecoder = (JsonDecoder) decoder;
        JsonElement element = jsonDecoder.decodeJsonElement();
        Json json = jsonDecoder.getJson();
        json.getSerializersModule();
        // The text is produced by the decoder's own Json instance, so the stored string follows
        // that instance's formatting. With default settings, an input of {"a": 1} is stored as
        // {"a":1}.
        String jsonString = json.encodeToString(JsonElement.Companion.serializer(), element);
        return new JsonPayload(jsonString);
    }
}
