/*
 * Hands the view-model factory to a FlowStepFragment2 by assigning its field directly.
 */
package app.flow6;

public abstract class FieldBinder {
    public static void bindListener(FlowStepFragment2 instance, MembershipCreateViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
