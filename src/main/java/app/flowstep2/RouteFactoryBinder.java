package app.flowstep2;

public abstract class RouteFactoryBinder {
    /**
     * Sets the assisted factory the fragment uses to build its controller.
     */
    public static void bindFactory(FlowStepFragment fragment, RouteDetailController.RouteDetailControllerFactory factory) {
        fragment.factory = factory;
    }
}
