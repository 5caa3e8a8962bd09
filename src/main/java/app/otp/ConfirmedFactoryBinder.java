package app.otp;

/**
 * Binds the appropriate {@link PhoneConfirmedPage.Factory} to a particular fragment instance.
 */
public abstract class ConfirmedFactoryBinder {

  /**
   * Bind a {@link PhoneConfirmedPage.Factory} to a fragment.
   *
   * @param fragment {@link VerificationFragment} to bind.
   *
   * @param factory ViewModel factory to bind.
   */
  public static void bindFactory(
      final VerificationFragment fragment,
      final PhoneConfirmedPage.Factory factory) {
    // Overwrites any factory already set on the fragment; the last one bound is used.
    fragment.factory = factory;
  }
}
