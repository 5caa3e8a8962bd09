/*
 * Injects a QuickLinkDetailFragment by assigning the given factory to its viewModelFactory field.
 */
package hilt;

public abstract class FragmentInjectionHelper {
    public static void bindListener(QuickLinkDetailFragment target, QuickLinkDetailViewModel.Factory value) {
        target.viewModelFactory = value;
    }
}
