/*
 * Assigns an EmailPresenter factory to a FormFragment's viewModelFactory field.
 */
package app.flow6;

public abstract class CompanyInjectorHelper {
    public static void setFactory(FormFragment baseFragment, EmailPresenter.Factory factory) {
        baseFragment.viewModelFactory = factory;
    }
}
