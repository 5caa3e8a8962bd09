// Stand-in for org.matomo.sdk:tracker (not served): one tracking request, its query parameters by name.
package org.matomo.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrackMe {
    private final Map<String, String> values = new LinkedHashMap<>();

    public TrackMe set(QueryParameter parameter, String value) {
        return set(parameter.toString(), value);
    }

    public TrackMe set(QueryParameter parameter, long value) {
        return set(parameter.toString(), Long.toString(value));
    }

    /** A null value removes the parameter. */
    public TrackMe set(String name, String value) {
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value);
        }
        return this;
    }

    public String get(QueryParameter parameter) {
        return values.get(parameter.toString());
    }

    /** Starts from the parameters of base (a builder's dimensions). */
    public TrackMe withBase(TrackMe base) {
        values.putAll(base.values);
        return this;
    }

    /** Copies the parameters of defaults that this request does not set itself. */
    TrackMe withDefaults(TrackMe defaults) {
        for (Map.Entry<String, String> entry : defaults.values.entrySet()) {
            values.putIfAbsent(entry.getKey(), entry.getValue());
        }
        return this;
    }

    Map<String, String> toMap() {
        return values;
    }
}
