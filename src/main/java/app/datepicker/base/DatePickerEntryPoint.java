/*
 * Hook that HiltFragmentBase.inject calls on its generated component to inject a
 * DatePickerDialogFragment.
 */
package app.datepicker.base;

public interface DatePickerEntryPoint {
    void onInjectDatePicker(DatePickerDialogFragment datePickerDialogFragment);
}
