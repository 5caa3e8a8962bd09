/*
 * Assigns the injected view-model factory to a FlowStepFragment's factory field.
 */
package app.flowstep3;

public abstract class BaseFragmentInjection {
  public static void injectComponentField(
      FlowStepFragment instance,
      RentalTicketDetailViewModel.Factory factory) {
    instance.factory = factory;
  }
}
