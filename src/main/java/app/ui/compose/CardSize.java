package app.ui.compose;

import Yg.a_2;
import Yg.b_2;

/**
 * Card size choices. The entries list keeps the declaration order of the values.
 */
public enum CardSize {
    SMALL,
    DEFAULT;

    private static final a_2 $ENTRIES = b_2.a(values());

    private CardSize() {
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
