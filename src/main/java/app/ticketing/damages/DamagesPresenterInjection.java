/*
 * Stores a DamagesPresenter factory in the fragment's viewModelFactory field for Hilt member
 * injection.
 */
package app.ticketing.damages;

public abstract class DamagesPresenterInjection {
    public static void injectPresenterFactory(UnlockRequirementsFragment instance, DamagesPresenter.DamagesPresenterFactory presenterFactory) {
        instance.viewModelFactory = presenterFactory;
    }
}
