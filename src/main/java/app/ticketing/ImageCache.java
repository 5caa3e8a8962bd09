package app.ticketing;

/**
 * Where UIImage.Base64 keeps the bytes of images that travel through a Parcel: a folder that the
 * app's start points at its cache directory.
 */
public final class ImageCache {
    public static String directoryPath;

    private ImageCache() {
    }
}
