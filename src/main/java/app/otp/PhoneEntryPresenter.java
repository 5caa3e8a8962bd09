package app.otp;

/**
 * Builds the repository that the phone-number flow saves the number and checks the SMS code
 * through; the repository hands on to the next one of the chain, if there is one.
 */
public interface PhoneEntryPresenter {

  PhoneRepository create(PhoneRepository next);

  /**
   * Resolves the default argument of {@link PhoneEntryPresenter#create}.
   */
  abstract class Defaults {

    // Default-argument bridge: bit 0 of the mask replaces next with null.
    public static PhoneRepository create(
        PhoneEntryPresenter presenter,
        PhoneRepository next,
        int defaultsMask,
        Object superMarker) {
      if (superMarker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: create");
      }
      return presenter.create((defaultsMask & 1) != 0 ? null : next);
    }
  }

  /** The default-argument bridge under the Kotlin companion's name, as PhoneNumberFlow calls it. */
  Companion Companion = new Companion();

  final class Companion {
    public PhoneRepository create$default(PhoneEntryPresenter presenter, PhoneRepository next, int defaultsMask, Object superMarker) {
      return Defaults.create(presenter, next, defaultsMask, superMarker);
    }
  }
}
