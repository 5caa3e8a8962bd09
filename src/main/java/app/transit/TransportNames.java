package app.transit;

import android.content.Context;

/**
 * The names of transport groups and modes as the transport filters show them: TransportLabels' group and mode
 * labels (the unknown label when the assets don't name the key).
 */
public final class TransportNames {
    private TransportNames() {
    }

    public static String groupName(String key, Context context) {
        return TransportLabels.groupLabel(key, context);
    }

    public static String modeName(String key, Context context) {
        return TransportLabels.resolveLabel(key, context);
    }
}
