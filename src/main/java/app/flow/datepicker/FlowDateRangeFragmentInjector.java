/*
 * Declares one inject method that receives a FlowDateRangeFragment instance.
 */
package app.flow.datepicker;

public interface FlowDateRangeFragmentInjector {
    void inject(FlowDateRangeFragment flowDateRangeFragment);
}
