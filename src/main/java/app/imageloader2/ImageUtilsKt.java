/*
 * Helpers for Compose image loading: a ZeroSize value from ConstraintsBridge.fixed(0, 0), a size
 * resolver asking for the original size, a size check, turning any data object into an image
 * request, and mapping a ContentScale onto a Coil scale.
 */
package app.imageloader2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.internal.Intrinsics;

import coil.size.Size;

public abstract class ImageUtilsKt {

    public static final long ZeroSize = app.compose.bridge.ConstraintsBridge.fixed(0, 0);
    public static final coil.size.SizeResolver DefaultSizeResolver = coil.size.SizeResolvers.create(Size.ORIGINAL);

    public static final boolean isValidSize(long size) {
        // Both dimensions must be at least 0.5, so a width of 0.4 fails whatever the height.
        return app.compose.bridge.SizeBridge.getWidth(size) >= 0.5d && app.compose.bridge.SizeBridge.getHeight(size) >= 0.5d;
    }

    public static final coil.request.ImageRequest toRequest(Object obj, androidx.compose.runtime.Composer composer, int i) {
        composer.startReplaceableGroup(1087186730);
        // An existing ImageRequest is returned as is after its outer group is closed.
        if (obj instanceof coil.request.ImageRequest) {
            composer.endReplaceableGroup();
            return (coil.request.ImageRequest) obj;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceableGroup(-1245195153);
        boolean changed = composer.changed(context) | composer.changed(obj);
        Object rememberedValue = composer.rememberedValue();
        // The request is rebuilt only when the Context or the data object changed or nothing is
        // remembered yet; otherwise the same request instance is reused across recompositions.
        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedValue = new coil.request.ImageRequest.Builder(context).data(obj).build();
            composer.updateRememberedValue(rememberedValue);
        }
        coil.request.ImageRequest request = (coil.request.ImageRequest) rememberedValue;
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return request;
    }

    public static final coil.size.Scale contentScaleFor(androidx.compose.ui.layout.ContentScale contentScale) {
        androidx.compose.ui.layout.ContentScale.Companion companion = androidx.compose.ui.layout.ContentScale.Companion;
        // Fit and Inside map to FIT; every other ContentScale, such as Crop, maps to FILL.
        return (Intrinsics.areEqual(contentScale, companion.getFit()) || Intrinsics.areEqual(contentScale, companion.getInside())) ? coil.size.Scale.FIT : coil.size.Scale.FILL;
    }
}
