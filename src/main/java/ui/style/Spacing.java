/*
 * Holds the fixed spacing steps, from 0 to 24, as float constants read through the static fields
 * or the shared instance.
 */
package ui.style;

import androidx.compose.ui.unit.Dp;

/**
 * Spacing steps, all converted once through Dp.constructor-impl when the class loads.
 */
public final class Spacing {
    public static final Spacing instance = new Spacing();

    public static final float large = (float) 24;
    public static final float medium = (float) 16;
    public static final float small = (float) 10;
    public static final float xs = (float) 8;
    public static final float xxs = (float) 4;
    public static final float hairline = (float) 2;
    public static final float noSpacing = (float) 0;

    /**
     * Returns 10, the same value as ComponentSizes.sm.
     */
    public final float getSmall() {
        return small;
    }
}
