/*
 * Holds one process-wide loader in a static field. get() returns it without locking when it is
 * present, and otherwise enters the synchronized createImageLoader, which checks again. Creation
 * tries an explicitly set factory first, then the application context if it implements
 * ImageLoaderFactory, and finally the built-in default, in that order.
 */
package app.imageloader;

import android.content.Context;

public final class ImageLoaderHolder {

    public static ImageLoader imageLoader;
    public static ImageLoaderFactory imageLoaderFactory;
    public static final ImageLoaderHolder instance = new ImageLoaderHolder();

    public static final ImageLoader get(Context context) {
        ImageLoader loader = ImageLoaderHolder.imageLoader;
        return loader == null ? instance.createImageLoader(context) : loader;
    }

    public final synchronized ImageLoader createImageLoader(Context context) {
        ImageLoader loader = ImageLoaderHolder.imageLoader;
        if (loader != null) {
            return loader;
        }

        ImageLoaderFactory factory = ImageLoaderHolder.imageLoaderFactory;
        ImageLoader newImageLoader;
        // A set factory that returns null falls through to the application or default choice, as
        // if no factory were set.
        if (factory == null || (newImageLoader = factory.newImageLoader()) == null) {
            Context applicationContext = context.getApplicationContext();
            ImageLoaderFactory appFactory;
            if (applicationContext instanceof ImageLoaderFactory) {
                appFactory = (ImageLoaderFactory) applicationContext;
            } else {
                appFactory = null;
            }

            if (appFactory != null) {
                newImageLoader = appFactory.newImageLoader();
            } else {
                newImageLoader = ImageLoaderDefaults.createDefault(context);
            }
        }

        // Clearing the factory after a loader is chosen means it is consulted only for this
        // creation.
        ImageLoaderHolder.imageLoaderFactory = null;
        ImageLoaderHolder.imageLoader = newImageLoader;
        return newImageLoader;
    }
}
