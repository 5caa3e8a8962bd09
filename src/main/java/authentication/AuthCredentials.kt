/*
 * Bundles the mode, email and password for one submit attempt.
 */
package authentication

import at.mobility.settings.authentication.AuthenticationMode

internal data class AuthCredentials(val mode: AuthenticationMode, val email: String, val password: String)
