/*
 * Hilt entry point that injects a LocationSearchFragment.
 */
package app.search.ui;

public interface ViewModelInjector {
  void inject(LocationSearchFragment fragment);
}
