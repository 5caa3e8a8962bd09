package app.imageloader2;

import v0.A0_2;

public abstract class ImageLoaderLocals {
    /**
     * Bit 1 is set, so the null argument is always replaced by a new local.
     */
    public static final A0_2 defaultLocal = ComposeDefaults.defaultLocal(null, 1, null);

    public static final A0_2 getDefaultLocal() {
        return defaultLocal;
    }
}
