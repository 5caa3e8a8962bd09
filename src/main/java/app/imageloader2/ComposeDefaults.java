package app.imageloader2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class ComposeDefaults {

    public static ProvidableCompositionLocal asProvider(ProvidableCompositionLocal local) {
        return local;
    }

    public static ProvidableCompositionLocal defaultLocal(ProvidableCompositionLocal local, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 1 set means no local was passed, so one is created whose default comes from
        // noRequest, which returns null.
        if ((defaults & 1) != 0) {
            local = CompositionLocalKt.staticCompositionLocalOf(() -> noRequest());
        }
        return asProvider(local);
    }

    public static final hb.h_2 noRequest() {
        return null;
    }

    // Falls back to the loader of the current Context when the local holds none
    public static final hb.h_2 currentRequest(ProvidableCompositionLocal $this$current, androidx.compose.runtime.Composer $composer, int $changed) {
        // A non-null loader held by the local is returned as is, ahead of the Context lookup.
        hb.h_2 imageLoader = (hb.h_2) $composer.m($this$current);
        if (imageLoader == null) {
            Context consume = (Context) $composer.m(AndroidCompositionLocals_androidKt.g());

            hb.h_2 singletonImageLoader = hb.a_2.a(consume);

            return singletonImageLoader;
        }
        return imageLoader;
    }

}
