/*
 * Chooses the factory used to create the view model. It uses the resolved store owner's default
 * factory when the owner offers one, and otherwise the fragment's own default factory. In
 * OfferPickerFragment the owner resolves to the fragment itself, so in that use both paths lead to
 * the same fragment.
 */
package app.rental.offers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import app.compose.bridge.FragmentViewModelLazyKtBridge;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider
  extends Lambda
  implements Function0 {
  public final Fragment fragment;
  public final Lazy owner;

  public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
    super(0);
    this.fragment = fragment;
    this.owner = owner;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    ViewModelStoreOwner storeOwner = FragmentViewModelLazyKtBridge.viewModelsOwner(this.owner);
    HasDefaultViewModelProviderFactory factoryOwner;
    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
      factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
    } else {
      factoryOwner = null;
    }
    ViewModelProvider.Factory factory;
    if (factoryOwner != null) {
      factory = factoryOwner.getDefaultViewModelProviderFactory();
      // A null factory from the owner also falls back to the fragment's factory.
      if (factory != null) {
        return factory;
      }
    }
    factory = this.fragment.getDefaultViewModelProviderFactory();
    return factory;
  }
}
