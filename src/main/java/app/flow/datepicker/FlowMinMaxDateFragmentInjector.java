/*
 * Declares one inject method that receives a FlowMinMaxDateFragment instance.
 */
package app.flow.datepicker;

public interface FlowMinMaxDateFragmentInjector {
    void inject(FlowMinMaxDateFragment flowMinMaxDateFragment);
}
