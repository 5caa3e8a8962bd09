package app.otp;

/**
 * Injects a {@link VerificationFragment}.
 */
public interface ConfirmedFragmentInjector {


  /**
   * Receives the VerificationFragment found as the Hilt host.
   */
  void injectFragment(VerificationFragment fragment);
}
