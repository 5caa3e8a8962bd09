/*
 * Offers one switch, isEnabled, that always returns true.
 */
package app.ticketing.email;

public abstract class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
