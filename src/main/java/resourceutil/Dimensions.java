package resourceutil;

import app.ticketing.DensityUtils;
import app.ticketing.DimensionUtils;

/** Pixel and dp conversions on the screen's density, as the route results call them. */
public final class Dimensions {
    private Dimensions() {
    }

    public static float pxToDp(int px) {
        return DensityUtils.pxToDp(px);
    }

    public static int dpToPx(int dp) {
        return DimensionUtils.dpToPx(dp);
    }
}
