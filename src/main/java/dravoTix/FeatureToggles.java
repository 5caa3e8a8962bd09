/*
 * isEnabled returns true unconditionally and reads nothing to decide.
 */
package dravoTix;

public abstract class FeatureToggles {

    public static boolean isEnabled() {
        return true;
    }
}
