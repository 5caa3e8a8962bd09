/*
 * Writes a LanguageSettingsProvider into the fragment's viewModelFactory field; this single
 * assignment is the whole injection.
 */
package app.braravo.fragment;

public abstract class FragmentInjectionHelper {
    public static void bindListener(EndRideSelectedStationFragment target, LanguageSettingsPresenter.LanguageSettingsProvider value) {
        target.viewModelFactory = value;
    }
}
