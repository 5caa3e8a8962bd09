/*
 * Supplies the CreationExtras used when the fragment's view model is created lazily. An explicit
 * extras provider wins when it yields non-null extras; otherwise the extras come from the store
 * owner held in the shared owner Lazy, or are empty when that owner offers no defaults.
 */
package app.datepicker.base;

import androidx.fragment.app.FragmentViewModelLazyKt;
import app.compose.bridge.FragmentViewModelLazyKtBridge;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Function0 extrasProvider;

    public final Lazy ownerLazy;

    public CreationExtrasProvider(Function0 extrasProvider, Lazy lazy) {
        super(0);
        this.extrasProvider = extrasProvider;
        this.ownerLazy = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 provider = extrasProvider;
        // With a null provider, as DatePickerBaseFragment passes, this branch never returns and
        // the owner path is always taken.
        if (provider != null && (extras = (CreationExtras) provider.invoke()) != null) {
            return extras;
        }
        ViewModelStoreOwner owner = FragmentViewModelLazyKtBridge.viewModelsOwner(ownerLazy);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
