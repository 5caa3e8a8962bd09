/*
 * Sets the controller factory field on a flow step fragment, the member-injection hook for that
 * field.
 */
package app.flow.fragment;

public abstract class TutorialFragmentFactoryBinder {
    public static void injectFactory(FlowStepFragment fragment, TutorialPageController.ControllerFactory factory) {
        fragment.controllerFactory = factory;
    }
}
