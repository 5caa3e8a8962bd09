/*
 * Supplies the CreationExtras used when the view model is created. A caller-supplied producer wins
 * if it returns a non-null value. Otherwise the extras come from the store owner Lazy, which
 * OfferPickerFragment shares with the store and factory providers so that all three resolve
 * against one owner.
 */
package app.rental.offers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import app.compose.bridge.FragmentViewModelLazyKtBridge;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider
  extends Lambda
  implements Function0 {
  public final Function0 extrasProducer;
  public final Lazy owner;

  public CreationExtrasProvider(Function0 extrasProducer, Lazy owner) {
    super(0);
    this.extrasProducer = extrasProducer;
    this.owner = owner;
  }

  @Override
  public final CreationExtras invoke() {
    Function0 producer = this.extrasProducer;
    CreationExtras creationExtras;
    // A null producer, as OfferPickerFragment passes, goes straight to the owner's defaults.
    if (producer != null) {
      creationExtras = (CreationExtras) producer.invoke();
      if (creationExtras != null) {
        return creationExtras;
      }
    }
    ViewModelStoreOwner storeOwner = FragmentViewModelLazyKtBridge.viewModelsOwner(this.owner);
    HasDefaultViewModelProviderFactory factoryOwner;
    // An owner that cannot supply default extras falls back to CreationExtras.Empty rather than
    // null.
    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
      factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
    } else {
      factoryOwner = null;
    }
    if (factoryOwner != null) {
      creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
    } else {
      creationExtras = CreationExtras.Empty.INSTANCE;
    }
    return creationExtras;
  }
}
