package app.otp;

/**
 * Binds the appropriate {@link FragmentResult.Factory} to a particular fragment instance.
 */
public abstract class PhoneFactoryBinder {

  /**
   * Bind a {@link FragmentResult.Factory} to a fragment.
   *
   * @param fragment {@link OtpFragment} to bind.
   *
   * @param factory ViewModel factory to bind.
   */
  public static void bindFactory(
      final OtpFragment fragment,
      final FragmentResult.Factory factory) {
    // Overwrites any factory already set on the fragment; the last one bound is used.
    fragment.factory = factory;
  }
}
