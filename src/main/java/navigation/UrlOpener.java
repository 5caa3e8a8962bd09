package navigation;

import app.device.EventSink;
import app.flow5.ViewEvent;

/**
 * Opens a link from a screen: the step's host shows it (ViewEvent.OpenUrl).
 */
public final class UrlOpener {
    private UrlOpener() {
    }

    public static void open(EventSink eventSink, String url) {
        eventSink.handleEvent(new ViewEvent.OpenUrl(url));
    }
}
