// Stand-in for org.matomo.sdk:tracker (not served): custom variables by index, written as the JSON
// object the tracking API reads ({"1":["name","value"]}).
package org.matomo.sdk.extra;

import java.util.Map;
import java.util.TreeMap;

public class CustomVariables {
    private final Map<Integer, String[]> variables = new TreeMap<>();

    /**
     * This stub stores any index and null names or values. The real SDK skips an index below 1 and
     * a null name or value.
     */
    public CustomVariables put(int index, String name, String value) {
        variables.put(index, new String[]{name, value});
        return this;
    }

    public int size() {
        return variables.size();
    }

    @Override
    public String toString() {
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<Integer, String[]> entry : variables.entrySet()) {
            if (json.length() > 1) {
                json.append(',');
            }
            json.append('"').append(entry.getKey()).append("\":[\"").append(escape(entry.getValue()[0]))
                    .append("\",\"").append(escape(entry.getValue()[1])).append("\"]");
        }
        return json.append('}').toString();
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
