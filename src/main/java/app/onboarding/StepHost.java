/*
 * Gives access to a step navigator, the single member a step host must supply.
 */
package app.onboarding;

public interface StepHost {
    StepNavigator getNavigator();
}
