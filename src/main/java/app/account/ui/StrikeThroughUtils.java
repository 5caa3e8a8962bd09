package app.account.ui;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * Strikes a cancelled stop's text through, and takes the line off again for a recycled row.
 */
public final class StrikeThroughUtils {
    private StrikeThroughUtils() {
    }

    public static void applyStrikeThrough(TextView view) {
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static void removeStrikeThrough(TextView view) {
        view.setPaintFlags(view.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
