/*
 * Single-method hook that supplies a loader for ImageLoaderHolder to cache.
 */
package app.imageloader;

public interface ImageLoaderFactory {
    ImageLoader newImageLoader();
}
