/*
 * Holds the shared loader local, created with a null default so that currentRequest falls back to
 * the Context's loader.
 */
package app.imageloader2;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ImageLoaderLocals {
    public static final ProvidableCompositionLocal defaultLocal = ComposeDefaults.defaultLocal(null, 1, null);

    public static final ProvidableCompositionLocal getDefaultLocal() {
        return defaultLocal;
    }
}
