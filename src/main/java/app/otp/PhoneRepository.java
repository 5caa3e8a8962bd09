package app.otp;

import app.user.model.User;

import kotlin.coroutines.Continuation;

/**
 * Repository for accessing phone number information.
 */
public interface PhoneRepository {

  /**
   * Save the given phone number.
   *
   * @param phoneNumber The rider's phone number.
   */
  Object savePhoneNumber(
      final String phoneNumber,
      final Continuation continuation);

  /**
   * Save the given phone number.
   *
   * @param phoneNumber The rider's phone number.
   *
   * @param user The optional user that is associated with the phone number.
   */
  Object savePhone(
      final String phoneNumber,
      final User user,
      final Continuation continuation);

  /**
   * Resolves the default arguments of {@link PhoneRepository#savePhone}.
   */
  abstract class SavePhoneDefaults {

    /**
     * Fills defaulted arguments by bit mask, then calls savePhone on the repository.
     */
    public static Object savePhoneWithDefaults(
        PhoneRepository repository,
        String phoneNumber,
        User user,
        Continuation continuation,
        int defaultsMask,
        Object superMarker) {
      // A non-null marker means a super call, which this helper rejects with an exception.
      if (superMarker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: savePhone");
      } else {
        // Bit 2 marks user as defaulted; it is then replaced by null whatever was passed.
        if ((defaultsMask & 2) != 0) {
          user = null;
        }

        return repository.savePhone(phoneNumber, user, continuation);
      }
    }
  }

}
