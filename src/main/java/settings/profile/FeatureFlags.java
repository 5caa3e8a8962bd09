/*
 * Exposes a flag check whose isEnabled always returns true.
 */
package settings.profile;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
