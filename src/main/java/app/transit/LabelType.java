package app.transit;

import Yg.a_2;

import Yg.b_2;

public enum LabelType {
    LABEL,
    GROUP_LABEL;

    /**
     * Built once from values(), so its order follows the declaration order above.
     */
    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
