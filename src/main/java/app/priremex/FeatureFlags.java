/*
 * Exposes one static check that returns true on every call.
 */
package app.priremex;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
