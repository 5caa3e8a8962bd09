package app.imageloader2;

public abstract class AsyncImageKt {

    public static final ImagePainter asyncImage(Object obj,
            fh.l_2 mapper, fh.l_2 callback,
            b1.f_2 contentScale, int quality, KeyEquality keyEquality,
            v0.k_2 composer, int changed, int defaults) {
        // Paired with composer.N() below; any new return path must close it too.
        composer.e(236159766);
        // Each defaults bit marks an omitted argument: 2 mapper, 4 callback, 8 contentScale, 16
        // quality, 32 keyEquality.
        if ((defaults & 2) != 0) {
            mapper = ImagePainter.Companion.getDefaultMapper();
        }

        if ((defaults & 4) != 0) {
            callback = null;
        }

        if ((defaults & 8) != 0) {
            contentScale = b1.f_2.a.e();
        }

        if ((defaults & 16) != 0) {
            quality = Q0.f_2.c.b();
        }

        if ((defaults & 32) != 0) {
            keyEquality = RequestKeys.getRequestKeyer();
        }
        hb.h_2 imageLoader = ComposeDefaults.currentRequest(ImageLoaderLocals.getDefaultLocal(), composer, 6);

        // Caller's change flags shifted past the extra loader argument
        ImagePainter painter = ImagePainters.create(obj, imageLoader, mapper, callback, contentScale, quality, keyEquality, composer, 72 | ((changed << 3) & 896)
                | ((changed << 3) & 7168)
                | ((changed << 3) & 57344)
                | ((changed << 3) & 458752)
                | ((changed << 3) & 3670016), 0);
        composer.N();
        return painter;
    }
}
