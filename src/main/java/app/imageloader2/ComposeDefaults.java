/*
 * Supplies the composition local that can hold an image loader and reads it back during
 * composition. When bit 1 of defaults is set, defaultLocal creates a static local whose default
 * factory is noRequest, so it yields null. currentRequest then falls back to the Coil singleton
 * loader for the current Context.
 */
package app.imageloader2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class ComposeDefaults {

    public static ProvidableCompositionLocal asProvider(ProvidableCompositionLocal local) {
        return local;
    }

    /**
     * With bit 1 clear, the given local is returned as is.
     */
    public static ProvidableCompositionLocal defaultLocal(ProvidableCompositionLocal local, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        if ((defaults & 1) != 0) {
            local = CompositionLocalKt.staticCompositionLocalOf(() -> noRequest());
        }
        return asProvider(local);
    }

    public static final coil.ImageLoader noRequest() {
        return null;
    }

    // Falls back to the loader of the current Context when the local holds none
    public static final coil.ImageLoader currentRequest(ProvidableCompositionLocal $this$current, androidx.compose.runtime.Composer $composer, int $changed) {
        // Reading through the composer ties this composition to the local, so a loader provided
        // higher up is picked up here.
        coil.ImageLoader imageLoader = (coil.ImageLoader) $composer.consume($this$current);
        if (imageLoader == null) {
            Context consume = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            coil.ImageLoader singletonImageLoader = coil.Coil.imageLoader(consume);

            return singletonImageLoader;
        }
        return imageLoader;
    }

}
