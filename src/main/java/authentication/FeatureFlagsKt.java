/*
 * Feature switch for the registration form; isFeatureEnabled always returns true.
 */
package authentication;

public abstract class FeatureFlagsKt {
    public static boolean isFeatureEnabled() {
        return true;
    }
}
