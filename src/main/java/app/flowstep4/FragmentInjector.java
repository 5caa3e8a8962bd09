/*
 * BaseMviFragment.injectIfNeeded gets this from the generated component to inject
 * FlowStepFragment.
 */
package app.flowstep4;

public interface FragmentInjector {
   void injectFragment(FlowStepFragment fragment);
}
