/*
 * Writes the SearchPreferencesFragmentFactory into an AssistedViewModelFragment's viewModelFactory
 * field; a null factory is stored as is.
 */
package app.assisted2;

public abstract class FragmentMembersInjector {
    public static void injectViewModelFactory(
            AssistedViewModelFragment fragment,
            SearchPreferencesFragment.SearchPreferencesFragmentFactory factory
    ) {
        fragment.viewModelFactory = factory;
    }
}
