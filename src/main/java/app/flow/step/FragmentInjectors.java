/*
 * Static helper that writes a presenter factory into a fragment's viewModelFactory field.
 */
package app.flow.step;

public abstract class FragmentInjectors {
    public static void setFactory(FlowStepFragment fragment, PaymentOptionsPresenter.Factory factory) {
        fragment.viewModelFactory = factory;
    }
}
