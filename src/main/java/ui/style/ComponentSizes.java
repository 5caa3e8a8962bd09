package ui.style;

import androidx.compose.ui.unit.Dp;

/**
 * Fixed component sizes, each converted through h_2.l when the class loads.
 */
public final class ComponentSizes {
    public static final ComponentSizes instance = new ComponentSizes();
    /**
     * extraSmallSize and Spacing.xs use the same input, as do tiny and xxs, but they are separate
     * constants. Changing one does not move the other.
     */
    public static final float extraSmallSize = Dp.constructorImpl(8);
    public static final float tiny = Dp.constructorImpl(4);
    public static final float sm = Dp.constructorImpl(10);
    public static final float md = Dp.constructorImpl(16);
    public static final float lg = Dp.constructorImpl(32);
    public static final float xl = Dp.constructorImpl(64);
    public static final float wide = Dp.constructorImpl(20);
    public static final float zero = Dp.constructorImpl(0);
    public static final float hairlineSize = Dp.constructorImpl(2);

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
