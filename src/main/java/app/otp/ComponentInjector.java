package app.otp;

/**
 * Injects an {@link AgreementFragment}.
 */
public interface ComponentInjector {


  /**
   * Receives the AgreementFragment found as the Hilt host.
   */
  void injectFragment(AgreementFragment fragment);
}
