/*
 * Static check that always returns true and reads no state.
 */
package app.account;

public abstract class FeatureEnabledDefault {
    public static boolean isEnabled() {
        return true;
    }
}
