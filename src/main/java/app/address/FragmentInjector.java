/*
 * Injects an AddressFormFragment; Hilt_AddressFormFragment.injectIfNeeded calls it once per
 * instance.
 */
package app.address;

public interface FragmentInjector {
   void inject(AddressFormFragment fragment);
}
