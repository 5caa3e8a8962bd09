/*
 * Stores an ActiveRideScooterStep.Factory in the StepFragment's viewModelFactory field.
 */
package app.valvira;

public abstract class FragmentFactoryBinder {

    public static void bindFactory(StepFragment fragment, ActiveRideScooterStep.Factory factory) {
        fragment.viewModelFactory = factory;
    }
}
