/*
 * Declares one inject method that receives a DatePickerBaseFragment instance.
 */
package app.datepicker.base;

public interface DatePickerFragmentInjector {
  public void inject(DatePickerBaseFragment datePickerBaseFragment);
}
