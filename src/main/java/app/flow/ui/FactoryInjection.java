/*
 * Sets the view model factory field on a FlowStepFragment instance directly.
 */
package app.flow.ui;

public abstract class FactoryInjection {
    public static void setFactory(FlowStepFragment instance, PaymentOptionsController.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
