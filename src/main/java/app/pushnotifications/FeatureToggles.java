/*
 * Exposes one switch whose isEnabled check always returns true.
 */
package app.pushnotifications;

public abstract class FeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
