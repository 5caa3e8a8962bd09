package app.otp;

/**
 * Binds the appropriate {@link PhoneFragment.Factory} to a particular fragment instance.
 */
public abstract class PhoneFactoryBinder2 {

  /**
   * Bind a {@link PhoneFragment.Factory} to a fragment.
   *
   * @param fragment {@link AgreementFragment} to bind.
   *
   * @param factory ViewModel factory to bind.
   */
  public static void bindFactory(
      final AgreementFragment fragment,
      final PhoneFragment.Factory factory) {
    // Overwrites any factory already set on the fragment; the last one bound is used.
    fragment.factory = factory;
  }
}
