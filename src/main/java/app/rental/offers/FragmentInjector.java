/*
 * Lets the generated component inject an OfferPickerFragment; HiltBaseFragment calls it.
 */
package app.rental.offers;

public interface FragmentInjector {
  void inject(OfferPickerFragment fragment);
}
