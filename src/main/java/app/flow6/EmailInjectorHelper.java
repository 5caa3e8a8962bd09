/*
 * Assigns a MembershipScreen factory to a FlowFragment's viewModelFactory field.
 */
package app.flow6;

public abstract class EmailInjectorHelper {
    public static void setFactory(FlowFragment baseFragment, MembershipScreen.Factory factory) {
        baseFragment.viewModelFactory = factory;
    }
}
