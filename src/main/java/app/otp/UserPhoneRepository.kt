package app.otp

import app.session.UserSessionApi
import app.user.model.User

/**
 * The phone-number flow's [PhoneRepository] over the signed-in user: a number is saved on the user's
 * profile, and the SMS code sent to it is checked by the user service; the next repository of the
 * chain, if there is one, follows each.
 */
class UserPhoneRepository(
    private val userDataSource: UserSessionApi,
    private val next: PhoneRepository?,
) : PhoneRepository {

    /** Checks the SMS [code] the user received for the saved number (the user is loaded again). */
    override suspend fun savePhoneNumber(code: String) {
        userDataSource.loadSessionById(code)
        next?.savePhoneNumber(code)
    }

    override suspend fun savePhone(phoneNumber: String, user: User?) {
        val savedUser = userDataSource.updateUser { setPhone(phoneNumber) }
        next?.savePhone(phoneNumber, savedUser)
    }

    class Factory(private val userDataSource: UserSessionApi) : PhoneEntryPresenter {
        override fun create(next: PhoneRepository?): PhoneRepository = UserPhoneRepository(userDataSource, next)
    }
}
