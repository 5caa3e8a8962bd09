/*
 * Injection contract that HiltBaseFragment casts its generated component to.
 */
package app.ratings.nps;

public interface FragmentInjector {
    void inject(AssistedViewModelFragment fragment);
}
