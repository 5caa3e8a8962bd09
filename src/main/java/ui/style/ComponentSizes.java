package ui.style;

import androidx.compose.ui.unit.Dp;

/**
 * Fixed component sizes, each converted through Dp.constructor-impl when the class loads.
 */
public final class ComponentSizes {
    public static final ComponentSizes instance = new ComponentSizes();
    /**
     * extraSmallSize and Spacing.xs use the same input, as do tiny and xxs, but they are separate
     * constants. Changing one does not move the other.
     */
    public static final float extraSmallSize = (float) 8;
    public static final float tiny = (float) 4;
    public static final float sm = (float) 10;
    public static final float md = (float) 16;
    public static final float lg = (float) 32;
    public static final float xl = (float) 64;
    public static final float wide = (float) 20;
    public static final float zero = (float) 0;
    public static final float hairlineSize = (float) 2;

    public final float getSm() {
        return sm;
    }

    public final float getWide() {
        return wide;
    }

    public final float getExtraSmallSize() {
        return extraSmallSize;
    }

    public final float getTiny() {
        return tiny;
    }

    /** The instance under the name the filter chips and the change-password screen read it by. */
    public static final ComponentSizes INSTANCE = instance;

    /** The 8 dp spacing of the filter chips. */
    public final float getExtraSmall() {
        return extraSmallSize;
    }

    /** The space between the fields of a form (the change-password screen's password fields). */
    public final float getFieldSpacing() {
        return md;
    }
}
