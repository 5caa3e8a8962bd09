/*
 * Feature switch whose isEnabled check always reports true, reading no configuration.
 */
package app.screen.editname;

public abstract class FeatureGate {
    public static boolean isEnabled() {
        return true;
    }
}
