/*
 * Hosts the offer choice screen and exposes its OfferSelectionViewModel, which is created lazily
 * on first access. The constructor feeds one owner Lazy into the store, extras and factory
 * providers. That Lazy resolves to this fragment itself, so the model is kept in and built from
 * this fragment's own store.
 */
package app.rental.offers;

import app.device.EventFlowSource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Reflection;

public final class OfferPickerFragment
  extends HiltBaseFragment<EventFlowSource, OfferSelectionViewModel> {
  public final Lazy viewModel$delegate;

  public OfferPickerFragment() {
    FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
    // Mode NONE resolves the owner without locking, so the first read must come from a single
    // thread.
    Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProducer));
    this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OfferSelectionViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(null, lazy), new ViewModelFactoryProvider(this, lazy));
  }

  @Override
  public OfferSelectionViewModel getViewModel() {
    return (OfferSelectionViewModel) this.viewModel$delegate.getValue();
  }

  @Override
  public EventFlowSource getCurrentRoute() {
    // This screen reports no route.
    return null;
  }
}
