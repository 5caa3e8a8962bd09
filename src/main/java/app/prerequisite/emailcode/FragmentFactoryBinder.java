/*
 * Sets the view model factory field on a scan fragment, the member-injection hook for that field.
 */
package app.prerequisite.emailcode;

public abstract class FragmentFactoryBinder {
    public static void injectFactory(ScanFragment fragment, EmailCodeStepPresenter.Factory factory) {
        fragment.viewModelFactory = factory;
    }
}
