/*
 * Component contract that ContextAwareFragmentBase.injectIfNeeded calls to inject fragments.
 */
package app.flow4;

public interface FragmentInjectable {
    void injectFragment(FlowStepFragment fragment);
}
