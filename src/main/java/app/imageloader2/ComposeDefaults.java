package app.imageloader2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import v0.A0_2;
import v0.u_2;

public abstract class ComposeDefaults {

    public static A0_2 asProvider(A0_2 local) {
        return local;
    }

    public static A0_2 defaultLocal(A0_2 local, int defaults, gh.k_2 marker) {
        // Bit 1 set means no local was passed, so one is created whose default comes from
        // noRequest, which returns null.
        if ((defaults & 1) != 0) {
            local = u_2.e(() -> noRequest());
        }
        return asProvider(local);
    }

    public static final hb.h_2 noRequest() {
        return null;
    }

    // Falls back to the loader of the current Context when the local holds none
    public static final hb.h_2 currentRequest(A0_2 $this$current, v0.k_2 $composer, int $changed) {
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
