package app.otp;

/**
 * Injects an {@link OtpFragment}.
 */
public interface PhoneFragmentInjector {


  /**
   * Receives the OtpFragment found as the Hilt host.
   */
  void injectFragment(OtpFragment fragment);
}
