/*
 * Reports the feature as enabled: isEnabled returns true on every call.
 */
package app.discounts;

public abstract class Defaults {
    public static boolean isEnabled() {
        return true;
    }
}
