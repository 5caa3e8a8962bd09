/*
 * Single-method contract through which a generated component injects a ContentFragment.
 */
package app.content;

public interface FragmentInjector {
  void injectFragment(ContentFragment contentFragment);
}
