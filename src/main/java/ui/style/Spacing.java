package ui.style;

import androidx.compose.ui.unit.Dp;

/**
 * Spacing steps, all converted once through h_2.l when the class loads.
 */
public final class Spacing {
    public static final Spacing instance = new Spacing();

    public static final float large = Dp.constructorImpl(24);
    public static final float medium = Dp.constructorImpl(16);
    public static final float small = Dp.constructorImpl(10);
    public static final float xs = Dp.constructorImpl(8);
    public static final float xxs = Dp.constructorImpl(4);
    public static final float hairline = Dp.constructorImpl(2);
    public static final float noSpacing = Dp.constructorImpl(0);

    /**
     * Only small has a getter. The other steps are read through the public static fields.
     */
    public final float getSmall() {
        return small;
    }
}
