/*
 * Reports a feature switch that is hard-wired on: isEnabled always returns true.
 */
package app.onboarding;

public abstract class FeatureGate {
    public static boolean isEnabled() {
        return true;
    }
}
