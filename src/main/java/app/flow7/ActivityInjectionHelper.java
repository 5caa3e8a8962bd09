/*
 * Assigns the given EmailInputStep factory to a SaveStepFragment's viewModelFactory field and does
 * nothing else.
 */
package app.flow7;

public abstract class ActivityInjectionHelper {
    public static void injectViewModelFactory(SaveStepFragment fragment, EmailInputStep.EmailInputStepFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
