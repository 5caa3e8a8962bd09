/*
 * Builds an image painter inside a composition: it fills in defaults for omitted arguments,
 * resolves the image loader, and passes everything to ImagePainters.create. Bits 2, 4, 8, 16 and
 * 32 of defaults select the default mapper, a null callback, Fit scaling, the bridge's default
 * filter quality and the request keyer. The caller's change flags move up one 3-bit slot, so mask
 * 896 picks out the mapper's flags, and the flags of obj are not forwarded.
 */
package app.imageloader2;

public abstract class AsyncImageKt {

    public static final coil.compose.AsyncImagePainter asyncImage(Object obj,
            kotlin.jvm.functions.Function1 mapper, kotlin.jvm.functions.Function1 callback,
            androidx.compose.ui.layout.ContentScale contentScale, int quality, KeyEquality keyEquality,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Opens a group that endReplaceableGroup closes before return, so the two calls must stay
        // paired.
        composer.startReplaceableGroup(236159766);
        if ((defaults & 2) != 0) {
            mapper = coil.compose.AsyncImagePainter.Companion.getDefaultTransform();
        }

        if ((defaults & 4) != 0) {
            callback = null;
        }

        if ((defaults & 8) != 0) {
            contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
        }

        if ((defaults & 16) != 0) {
            quality = app.compose.bridge.DrawScopeBridge.getDefaultFilterQuality();
        }

        if ((defaults & 32) != 0) {
            keyEquality = RequestKeys.getRequestKeyer();
        }
        // Gives the loader held by the default local, or the Context's Coil loader when the local
        // holds none.
        coil.ImageLoader imageLoader = ComposeDefaults.currentRequest(ImageLoaderLocals.getDefaultLocal(), composer, 6);

        // Caller's change flags shifted past the extra loader argument
        coil.compose.AsyncImagePainter painter = ImagePainters.create(obj, imageLoader, mapper, callback, contentScale, quality, keyEquality, composer, 72 | ((changed << 3) & 896)
                | ((changed << 3) & 7168)
                | ((changed << 3) & 57344)
                | ((changed << 3) & 458752)
                | ((changed << 3) & 3670016), 0);
        composer.endReplaceableGroup();
        return painter;
    }
}
