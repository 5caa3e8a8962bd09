/*
 * Contract for a component that injects fields into an ActiveRideFragment.
 */
package app.injection;

public interface FragmentInjector {
  void injectFragment(ActiveRideFragment fragment);
}
