/*
 * Assigns the given ElroNexViewModel factory to a ProviderSelectionFragment's viewModelFactory
 * field.
 */
package app.flow.provider;

public abstract class ListenerBinder {
    public static void setListener(ProviderSelectionFragment fragment, ElroNexViewModel.Factory factory) {
        fragment.viewModelFactory = factory;
    }
}
