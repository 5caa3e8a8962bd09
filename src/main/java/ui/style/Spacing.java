package ui.style;

import x1.h_2;

/**
 * Spacing steps, all converted once through h_2.l when the class loads.
 */
public final class Spacing {
    public static final Spacing instance = new Spacing();

    public static final float large = h_2.l(24);
    public static final float medium = h_2.l(16);
    public static final float small = h_2.l(10);
    public static final float xs = h_2.l(8);
    public static final float xxs = h_2.l(4);
    public static final float hairline = h_2.l(2);
    public static final float noSpacing = h_2.l(0);

    /**
     * Only small has a getter. The other steps are read through the public static fields.
     */
    public final float getSmall() {
        return small;
    }
}
