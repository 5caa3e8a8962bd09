/*
 * Creates a ChangePasswordViewModel for the given user, its assisted argument.
 */
package app.changepassword

import app.user.model.User

interface ChangePasswordViewModelFactory {
    fun create(user: User) : ChangePasswordViewModel
}
