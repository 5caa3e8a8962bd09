/*
 * Builds a loader from a builder with no settings changed.
 */
package app.imageloader;

import android.content.Context;

public abstract class ImageLoaderDefaults {
    public static final ImageLoader createDefault(Context context) {
        return new ImageLoader.Builder(context).build();
    }
}
