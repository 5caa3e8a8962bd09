/*
 * Writes a CombinationLockFragmentFactory into a FlowStepFragment's viewModelFactory field,
 * without a null check.
 */
package app.flowstep;

public abstract class RideFragmentMembersInjector {
    public static void injectViewModelFactory(
            FlowStepFragment fragment,
            CombinationLockFragment.CombinationLockFragmentFactory factory
    ) {
        fragment.viewModelFactory = factory;
    }
}
