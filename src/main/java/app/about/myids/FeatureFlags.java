/*
 * A single feature switch whose isEnabled check returns true every time.
 */
package app.about.myids;

public abstract class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
