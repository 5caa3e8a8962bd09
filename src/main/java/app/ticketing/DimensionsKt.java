package app.ticketing;

/**
 * {@link DensityUtils#pxToDp} under the name the offer summary card calls it by.
 */
public final class DimensionsKt {
    private DimensionsKt() {
    }

    public static float pxToDp(int px) {
        return DensityUtils.pxToDp(px);
    }
}
