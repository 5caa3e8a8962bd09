/*
 * Assigns the given EmailVerificationController factory to an EmailStepFragment's factory field
 * and does nothing else.
 */
package app.flow7;

public abstract class ComponentInjectionHelper {
    public static void injectViewModelFactory(EmailStepFragment fragment, EmailVerificationController.Factory viewModelFactory) {
        fragment.factory = viewModelFactory;
    }
}
