/*
 * Lets a generated component inject dependencies into a FlowStepFragment.
 */
package app.flowstep2;

public interface ComponentInjector {
    void inject(FlowStepFragment fragment);
}
