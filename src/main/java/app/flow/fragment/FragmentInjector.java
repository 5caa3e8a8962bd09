/*
 * Lets the generated DI component inject dependencies into a flow step fragment.
 */
package app.flow.fragment;

public interface FragmentInjector {
    void inject(FlowStepFragment fragment);
}
