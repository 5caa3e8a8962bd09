package app.rental.offers;

import androidx.lifecycle.ViewModelStore;

import coroutines.Lazy;

import fragmentviewmodels.FragmentViewModels;

import functions.Function0;

import jvm.Lambda;

/**
 * Reads the store from the lazily resolved owner each time it is invoked.
 */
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
    return FragmentViewModels.getOwner(this.owner).getViewModelStore();
  }
}
