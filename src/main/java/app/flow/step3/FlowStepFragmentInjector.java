/*
 * Hilt entry point that performs member injection on a FlowStepFragment.
 */
package app.flow.step3;

public interface FlowStepFragmentInjector {

    void inject(FlowStepFragment fragment);
}
