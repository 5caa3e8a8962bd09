package design;

/**
 * Exposes the design module's dimension resources as non-final ints, so they are not inlined as
 * constants.
 */
public abstract class DesignDimens {
    public static int space_border_8 = R.dimen.space_border_8;

}
