/*
 * Injection entry point that BaseInjectedFragment takes from its component and calls once per
 * instance.
 */
package app.assisted;

public interface FragmentInjector {
    public void inject(AssistedViewModelFragment fragment);
}
