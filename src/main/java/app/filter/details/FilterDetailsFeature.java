/*
 * Feature switch for filter details whose isEnabled always returns true.
 */
package app.filter.details;

public abstract class FilterDetailsFeature {
    public static boolean isEnabled() {
        return true;
    }
}
