/*
 * Contract through which a generated component injects dependencies into a FlowStepFragment.
 */
package app.flow3;

public interface FragmentInjector {
    void injectFragment(FlowStepFragment fragment);
}
