/*
 * Single-method contract that HiltFragment.inject uses to inject a FlowStepFragment.
 */
package app.flow.step;

public interface ComponentInjector {
    void inject(FlowStepFragment flowStepFragment);
}
