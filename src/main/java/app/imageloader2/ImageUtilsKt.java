package app.imageloader2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.internal.Intrinsics;

import coil.size.Size;

public abstract class ImageUtilsKt {

    public static final long ZeroSize = x1.b_2.b.c(0, 0);
    public static final ub.j_2 DefaultSizeResolver = ub.k_2.a(Size.ORIGINAL);

    public static final boolean isValidSize(long size) {
        // Both sides must be at least 0.5; for example 0.4 by 100 is invalid.
        return androidx.compose.ui.geometry.Size.k(size) >= 0.5d && androidx.compose.ui.geometry.Size.i(size) >= 0.5d;
    }

    public static final coil.request.ImageRequest toRequest(Object obj, androidx.compose.runtime.Composer composer, int i) {
        composer.startReplaceableGroup(1087186730);
        if (obj instanceof coil.request.ImageRequest) {
            // The early return must still close the group opened above.
            composer.endReplaceableGroup();
            return (coil.request.ImageRequest) obj;
        }
        Context context = (Context) composer.m(AndroidCompositionLocals_androidKt.g());
        composer.startReplaceableGroup(-1245195153);
        // The non-short-circuit | ensures both R calls always run.
        boolean changed = composer.changed(context) | composer.changed(obj);
        Object rememberedValue = composer.rememberedValue();
        // The request is rebuilt when context or obj changes, or when nothing has been remembered
        // yet.
        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedValue = new coil.request.ImageRequest.a_2(context).d(obj).a();
            composer.updateRememberedValue(rememberedValue);
        }
        coil.request.ImageRequest request = (coil.request.ImageRequest) rememberedValue;
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return request;
    }

    public static final coil.size.Scale contentScaleFor(androidx.compose.ui.layout.ContentScale contentScale) {
        androidx.compose.ui.layout.ContentScale.Companion companion = androidx.compose.ui.layout.ContentScale.Companion;
        // Only these two scales map to FIT; every other scale, including null, maps to FILL.
        return (Intrinsics.areEqual(contentScale, companion.getFit()) || Intrinsics.a(contentScale, companion.f())) ? coil.size.Scale.FIT : coil.size.Scale.FILL;
    }
}
