/*
 * isEnabled always returns true; no input or state changes that.
 */
package app.settings;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
