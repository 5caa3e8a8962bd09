package app.ticketing;

import android.content.res.Resources;

/**
 * Converts screen pixels to density-independent pixels on the screen's density (the reverse of DimensionUtils).
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static float pxToDp(int px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }
}
