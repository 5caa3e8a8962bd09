/*
 * Injection entry point that fills in a FlowStepFragment's members; InjectableFragment calls it
 * once.
 */
package app.flowstep;

public interface RideFragmentInjector {
  void inject(FlowStepFragment FlowStepFragment);
}
