/*
 * Injects a time picker fragment's dependencies; BaseHiltFragment.inject calls it once.
 */
package calendar.ui;

public interface ComponentInjector {
    void injectTimePickerDialogFragment(TimePickerDialogFragment fragment);
}
