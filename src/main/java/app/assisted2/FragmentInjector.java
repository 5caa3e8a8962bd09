/*
 * Injection entry point for an AssistedViewModelFragment, called once by
 * ComponentFragment.injectIfNeeded.
 */
package app.assisted2;

public interface FragmentInjector {
  void inject(AssistedViewModelFragment AssistedViewModelFragment);
}
