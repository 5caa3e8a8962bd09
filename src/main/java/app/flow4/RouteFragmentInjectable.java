/*
 * Component contract that ContextAwareRouteFragmentBase.injectIfNeeded calls for injection.
 */
package app.flow4;

public interface RouteFragmentInjectable {
    void injectRouteFragment(SecondFlowStepFragment secondFlowStepFragment);
}
