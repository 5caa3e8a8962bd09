package app.ui.compose;

import Yg.a_2;
import Yg.b_2;

/**
 * Scroll behaviour choices. The entries list keeps the declaration order of the values.
 */
public enum ScrollMode {
    FIXED,
    SCROLLABLE;

    private static final a_2 $ENTRIES = b_2.a(values());

    private ScrollMode() {
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
