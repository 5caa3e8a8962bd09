/*
 * Writes the given view-model factory straight into the fragment's vmFactory field.
 */
package app.hilt;

public abstract class FragmentInjectorSetup {

    public static void setFactory(TravelPreferencesFragment instance, TravelPreferencesViewModel.Factory factory) {
        instance.vmFactory = factory;
    }
}
