/*
 * Exposes a fixed 9 dp spacing, converted to pixels once when the class loads.
 */
package ui.metrics;

import app.ticketing.DimensionUtils;

public abstract class ScreenDimens {
    public static final float getDefaultSpacing() {
        return defaultSpacing;
    }

    public static final float defaultSpacing = DimensionUtils.dpToPx(9);
}
