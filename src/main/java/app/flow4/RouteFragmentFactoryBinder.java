/*
 * Stores the given DeletionConfirmStep factory in the fragment's viewModelFactory field.
 */
package app.flow4;

public abstract class RouteFragmentFactoryBinder {
    public static void setFactory(SecondFlowStepFragment fragment, DeletionConfirmStep.DeletionConfirmStepFactory factory) {
        fragment.viewModelFactory = factory;
    }
}
