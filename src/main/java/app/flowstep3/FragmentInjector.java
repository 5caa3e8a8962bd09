/*
 * Declares the entry point BaseHiltFragment uses to inject a FlowStepFragment.
 */
package app.flowstep3;

public interface FragmentInjector {
    void injectFragment(FlowStepFragment fragment);
}
