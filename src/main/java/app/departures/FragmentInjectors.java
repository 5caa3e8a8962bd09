/*
 * Sets the view model factory on a StationDetailFragment by writing its field directly, so that
 * field must stay reachable from this package.
 */
package app.departures;

public abstract class FragmentInjectors {

    public static void injectFactory(StationDetailFragment fragment, StationDetailViewModel.Factory factory) {
        fragment.viewModelFactory = factory;
    }

}
