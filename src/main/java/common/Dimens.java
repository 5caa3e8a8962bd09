package common;

import app.ticketing.DimensionUtils;

/**
 * Density-independent pixels in pixels of the screen's density, under the name the sheet header
 * layouts read them.
 */
public final class Dimens {
    private Dimens() {
    }

    public static float dp(int dp) {
        return DimensionUtils.dpToPx(dp);
    }
}
