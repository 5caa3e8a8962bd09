/*
 * Holds a ViewModelFactory that turns a MessageHandler into an ExtrasPickerViewModel; the
 * constructor rejects a null factory.
 */
package app.priremex;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PrireMexViewModel extends ViewModel {
    public final ViewModelFactory factory;

    public interface ViewModelFactory {
        ExtrasPickerViewModel createViewModel(MessageHandler messageHandler);
    }

    public final ViewModelFactory getFactory() {
        return this.factory;
    }

    public PrireMexViewModel(ViewModelFactory viewModelFactory) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "factory");
        this.factory = viewModelFactory;
    }
}
