/*
 * Feature switch whose isEnabled returns true on every call.
 */
package app.discounts;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
