package ui.style;

import x1.h_2;

/**
 * Fixed component sizes, each converted through h_2.l when the class loads.
 */
public final class ComponentSizes {
    public static final ComponentSizes instance = new ComponentSizes();
    /**
     * extraSmallSize and Spacing.xs use the same input, as do tiny and xxs, but they are separate
     * constants. Changing one does not move the other.
     */
    public static final float extraSmallSize = h_2.l(8);
    public static final float tiny = h_2.l(4);
    public static final float sm = h_2.l(10);
    public static final float md = h_2.l(16);
    public static final float lg = h_2.l(32);
    public static final float xl = h_2.l(64);
    public static final float wide = h_2.l(20);
    public static final float zero = h_2.l(0);
    public static final float hairlineSize = h_2.l(2);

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
}
