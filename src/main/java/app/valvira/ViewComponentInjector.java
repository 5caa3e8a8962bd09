/*
 * Injection entry point for a BlipHintFragment, called once from
 * HiltContextDialogFragment.injectIfNeeded.
 */
package app.valvira;

public interface ViewComponentInjector {
    void injectView(BlipHintFragment fragment);
}
