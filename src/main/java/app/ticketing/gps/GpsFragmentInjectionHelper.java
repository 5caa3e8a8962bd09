/*
 * Assigns the given GpsViewModel factory to a GpsFragment's viewModelFactory field and does
 * nothing else.
 */
package app.ticketing.gps;

public abstract class GpsFragmentInjectionHelper {
    public static void injectViewModelFactory(GpsFragment fragment,
            GpsViewModel.GpsViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
