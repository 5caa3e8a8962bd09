package app.ticketing;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Merges the JSON payloads that actions carry.
 */
public final class JsonMerger {
    private JsonMerger() {
    }

    /**
     * Holds the keys of both objects; where both have a key, the second object's value stands.
     */
    public static JsonObject merge(JsonObject first, JsonObject second) {
        Map<String, JsonElement> merged = new LinkedHashMap<>(first);
        merged.putAll(second);
        return new JsonObject(merged);
    }
}
