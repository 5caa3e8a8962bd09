/*
 * Stores the given DeleteAccountStep factory in the fragment's viewModelFactory field.
 */
package app.flow4;

public abstract class FragmentFactoryBinder {
    public static void setFactory(FlowStepFragment fragment, DeleteAccountStep.DeleteAccountStepFactory factory) {
        fragment.viewModelFactory = factory;
    }
}
