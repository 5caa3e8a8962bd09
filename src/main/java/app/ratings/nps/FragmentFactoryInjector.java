/*
 * Sets an NPS view model factory straight onto a fragment's factory field.
 */
package app.ratings.nps;

public abstract class FragmentFactoryInjector {
    public static void injectFactory(AssistedViewModelFragment fragment, NPSViewModel.NpsViewModelFactory factory) {
        fragment.factory = factory;
    }
}
