/*
 * Assigns a MembershipController factory to a FlowStepFragment's viewModelFactory field.
 */
package app.flow6;

public abstract class MembershipInjectorHelper {
    public static void setFactory(FlowStepFragment baseFragment, MembershipController.Factory factory) {
        baseFragment.viewModelFactory = factory;
    }
}
