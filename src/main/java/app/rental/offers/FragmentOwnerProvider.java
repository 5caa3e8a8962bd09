/*
 * Returns a fixed fragment when invoked; OfferPickerFragment passes itself, so it becomes the view
 * model store owner.
 */
package app.rental.offers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider
  extends Lambda
  implements Function0 {
  public final Fragment fragment;

  public FragmentOwnerProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Fragment invoke() {
    return this.fragment;
  }
}
