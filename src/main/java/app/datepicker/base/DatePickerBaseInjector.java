/*
 * Declares one inject method that receives a TimeRangePickerFragment instance.
 */
package app.datepicker.base;

public interface DatePickerBaseInjector {
  public void inject(TimeRangePickerFragment timeRangePickerFragment);
}
