package accessibility;

import android.widget.TextView;

/**
 * Accessibility helpers that the route section views call. Written for this app from its callers.
 */
public final class AccessibilityUtils {

    private AccessibilityUtils() {
    }

    /** Has the accessibility service read out the view's current text. */
    public static void announce(TextView view) {
        view.announceForAccessibility(view.getText());
    }
}
