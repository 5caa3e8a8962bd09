/*
 * Gate whose isEnabled result is fixed at true; it reads no input.
 */
package app.steps;

public abstract class StepFeatureGate {

    public static boolean isEnabled() {
        return true;
    }
}
