/*
 * Wraps another function and casts its result to ViewModelStoreOwner, so the shared owner Lazy in
 * DatePickerBaseFragment yields the fragment as owner.
 */
package app.datepicker.base;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 ownerProvider;

    public StoreOwnerProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // Throws ClassCastException if the wrapped function returns something that is not an
        // owner.
        return (ViewModelStoreOwner) ownerProvider.invoke();
    }
}
