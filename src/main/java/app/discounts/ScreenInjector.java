/*
 * Injection entry point that takes a DiscountSearchFragment and fills in its members.
 */
package app.discounts;

public interface ScreenInjector {
  void inject(DiscountSearchFragment appSingle);
}
