/*
 * Declares the one call InjectableFragment uses to inject a PageFragment.
 */
package app.help;

/**
 * Injects fragments.
 */
public interface FragmentInjector {


  void injectFragment(PageFragment fragment);
}
