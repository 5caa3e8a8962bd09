package ticketing;

import android.widget.TextView;

/**
 * Text helpers for views (ConsentSnackbarView).
 */
public final class TextHelper {
    private TextHelper() {
    }

    /** Shows the text, or empties the view when there is none. */
    public static void setTextOrEmpty(TextView view, CharSequence text) {
        view.setText(text != null ? text : "");
    }
}
