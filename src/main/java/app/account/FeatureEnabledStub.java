/*
 * Static check that always returns true and reads no state.
 */
package app.account;

public abstract class FeatureEnabledStub {
    public static boolean isEnabled() {
        return true;
    }
}
