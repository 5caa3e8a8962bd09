package app.ui.content;

/** An image loaded from its address. */
public final class ImageSource {
    public final String url;

    public ImageSource(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }
}
