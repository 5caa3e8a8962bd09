/*
 * Assigns a SupportController factory directly to a FlowStepFragment's factory field.
 */
package app.support2;

public abstract class FactoryInjector {
    public static void setFactory(FlowStepFragment fragment, SupportController.SupportControllerFactory factory) {
        fragment.factory = factory;
    }
}
