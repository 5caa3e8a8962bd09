/*
 * Stores the step view-model factory in a DamagesListFragment's viewModelFactory field.
 */
package app.ticketing.damages;

public abstract class DamagesStepFragmentInjection {
    public static void injectFactory(DamagesListFragment instance, DamagesStepFragment.StepViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }
}
