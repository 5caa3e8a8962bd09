/*
 * Injection entry point for a StepFragment, called once from HiltContextFragment.injectIfNeeded.
 */
package app.valvira;

public interface FragmentComponentInjector {
    void injectFragment(StepFragment fragment);
}
