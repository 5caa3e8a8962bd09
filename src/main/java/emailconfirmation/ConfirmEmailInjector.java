package emailconfirmation;

import at.mobility.settings.confirmEmail.ConfirmEmailActivity;

/**
 * Injects the dependencies of the e-mail confirmation screen.
 */
public interface ConfirmEmailInjector {
    void inject(ConfirmEmailActivity activity);
}
