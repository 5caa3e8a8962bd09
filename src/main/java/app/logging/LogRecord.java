/*
 * Holds one log entry as six strings and converts it to a JSON object for output. The five fixed
 * fields are written under keys prefixed with "@". The fields string, itself a JSON object of
 * string values, is decoded and its entries are added at the top level. equals, hashCode and
 * toString cover all six fields.
 */
package app.logging;

import app.ticketing.JsonUtil;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

import java.util.Map;

public final class LogRecord {
    public String id;
    public String timestamp;
    public String user;
    
    // Getters
    public String getId() { return id; }
    
    public String getMessage() { return message; }
    
    public String getTimestamp() { return timestamp; }
    
    public String getUser() { return user; }
    
    public String getEvent() { return event; }
    
    /**
     * Returns the raw JSON text, not a decoded map.
     */
    public String getFields() { return fields; }

    public String message;
    
    public String event;
    
    public String fields;
    
    // Constructor
    public LogRecord(
        String id,
        String timestamp,
        String user,
        String message,
        String event,
        String additionalFields
    ) {
        this.id = id;
        this.timestamp = timestamp;
        this.user = user;
        this.message = message;
        this.event = event;
        // The additionalFields argument is stored as fields, which is also the column name used by
        // the DAO.
        this.fields = additionalFields;
    }
    
    // Serialize to JSON; the stored fields are a JSON map of strings that gets merged into the object
    public JsonObject toJsonObject(JsonUtil jsonUtil) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        
        JsonElementBuildersKt.put(builder, "@id", id);
        JsonElementBuildersKt.put(builder, "@user", user);
        JsonElementBuildersKt.put(builder, "@timestamp", timestamp);
        JsonElementBuildersKt.put(builder, "@message", message);
        JsonElementBuildersKt.put(builder, "@event", event);
        
        // Text that is malformed or holds non-string values makes decodeFromString throw. For
        // example, fields {"screen":"home"} adds "screen":"home" beside "@id" and the other fixed
        // keys, and a decoded key such as "@id" would replace the fixed value written above.
        Map<String, String> fieldsMapObj = jsonUtil
                .getJson()
                .decodeFromString((kotlinx.serialization.DeserializationStrategy<Map<String, String>>) (kotlinx.serialization.DeserializationStrategy) new LinkedHashMapSerializer<String, String>(StringSerializer.INSTANCE, StringSerializer.INSTANCE), fields);
        for (Map.Entry<String, String> entry : fieldsMapObj.entrySet()) {
            JsonElementBuildersKt.put(builder, entry.getKey(), entry.getValue());
        }
        
        return builder.build();
    }
    
    // equals, hashCode, toString
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LogRecord)) return false;
        
        LogRecord that = (LogRecord) other;
        // Each field is compared by calling equals on this record's value, so all six must be
        // non-null on this side.
        return id.equals(that.id) &&
               timestamp.equals(that.timestamp) &&
               user.equals(that.user) &&
               message.equals(that.message) &&
               event.equals(that.event) &&
               fields.equals(that.fields);
    }
    
    @Override
    public int hashCode() {
        // Combines the six field hashes in the same order as equals using the 31 multiplier, so
        // equal records hash alike.
        int result = id.hashCode();
        result = 31 * result + timestamp.hashCode();
        result = 31 * result + user.hashCode();
        result = 31 * result + message.hashCode();
        result = 31 * result + event.hashCode();
        result = 31 * result + fields.hashCode();
        return result;
    }
    
    @Override
    public String toString() {
        // The last field is labelled additionalFields, matching the constructor parameter name.
        return "LogRecord(" +
               "id=" + id +
               ", timestamp=" + timestamp +
               ", user=" + user +
               ", message=" + message +
               ", event=" + event +
               ", additionalFields=" + fields +
               ")";
    }
}
