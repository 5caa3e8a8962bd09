/*
 * Provides a static flag check whose result is always true.
 */
package app.lifecycle;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
