package app.ticketing;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels on the screen's density.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int toPixels(int dp) {
        return dpToPx(dp);
    }
}
