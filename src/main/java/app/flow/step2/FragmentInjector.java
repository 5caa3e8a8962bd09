/*
 * Callback through which a generated component injects dependencies into an AssistedFlowFragment.
 */
package app.flow.step2;

public interface FragmentInjector {
    void injectFragment(AssistedFlowFragment assistedFlowFragment);
}
