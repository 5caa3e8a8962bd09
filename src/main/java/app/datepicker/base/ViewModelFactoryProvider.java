/*
 * Chooses the ViewModelProvider.Factory for the lazily created view model: the default factory of
 * the owner from the shared Lazy when it offers one, else the fragment's own default factory.
 */
package app.datepicker.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.compose.bridge.FragmentViewModelLazyKtBridge;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public final Fragment fragment;

    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKtBridge.viewModelsOwner(ownerLazy);
        ViewModelProvider.Factory viewModelFactory = null;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            viewModelFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        }
        // Falls back to the fragment's factory when the owner does not implement
        // HasDefaultViewModelProviderFactory or returns null.
        return viewModelFactory == null ? fragment.getDefaultViewModelProviderFactory() : viewModelFactory;
    }
}
