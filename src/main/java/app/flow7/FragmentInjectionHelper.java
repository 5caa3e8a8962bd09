/*
 * Assigns the given EmailCodeViewModel factory to an EmailCodeFragment's viewModelFactory field
 * and does nothing else.
 */
package app.flow7;

public abstract class FragmentInjectionHelper {
    public static void injectViewModelFactory(EmailCodeFragment fragment, EmailCodeViewModel.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
