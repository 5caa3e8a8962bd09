/*
 * Stores a StationSelectionFactory in the BlipHintFragment's viewModelFactory field, replacing any
 * earlier one.
 */
package app.valvira;

public abstract class ViewModelFactoryBinder {

    public static void bindFactory(BlipHintFragment fragment, StationSelectionViewModel.StationSelectionFactory factory) {
        fragment.viewModelFactory = factory;
    }
}
