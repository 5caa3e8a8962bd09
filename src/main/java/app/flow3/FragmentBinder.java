/*
 * Assigns the given CardExpiryViewModel factory to the fragment's factory field.
 */
package app.flow3;

public abstract class FragmentBinder {
    
    public static void bindFactory(FlowStepFragment fragment, CardExpiryViewModel.Factory factory) {
        fragment.factory = factory;
    }
}
