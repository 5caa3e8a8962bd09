/*
 * Gives the view model lazy the store of the shared owner Lazy; the first call may trigger that
 * Lazy's evaluation, which OfferPickerFragment creates without thread safety.
 */
package app.rental.offers;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import app.compose.bridge.FragmentViewModelLazyKtBridge;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider
  extends Lambda
  implements Function0 {
  public final Lazy owner;

  public ViewModelStoreProvider(Lazy owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final ViewModelStore invoke() {
    return FragmentViewModelLazyKtBridge.viewModelsOwner(this.owner).getViewModelStore();
  }
}
