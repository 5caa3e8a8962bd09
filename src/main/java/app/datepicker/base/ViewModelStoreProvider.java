/*
 * Supplies the ViewModelStore that keeps the lazily created view model, taken from the owner in
 * the shared owner Lazy, so the view model lives as long as that owner's store.
 */
package app.datepicker.base;

import androidx.fragment.app.FragmentViewModelLazyKt;
import app.compose.bridge.FragmentViewModelLazyKtBridge;
import androidx.lifecycle.ViewModelStore;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return FragmentViewModelLazyKtBridge.viewModelsOwner(ownerLazy).getViewModelStore();
    }
}
