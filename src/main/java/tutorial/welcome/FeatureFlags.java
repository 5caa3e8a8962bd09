/*
 * Holds one static check, isEnabled, which returns true unconditionally.
 */
package tutorial.welcome;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
