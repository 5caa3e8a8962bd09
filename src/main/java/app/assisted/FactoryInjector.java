/*
 * Assigns the given PaymentOptionsScreen factory to the fragment's viewModelFactory field.
 */
package app.assisted;

public abstract class FactoryInjector {
    public static void injectFactory(AssistedViewModelFragment fragment, PaymentOptionsScreen.Factory factory) {
        fragment.viewModelFactory = factory;
    }
}
