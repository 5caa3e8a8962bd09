/*
 * Immutable value holding the authentication mode with the email and password entered for it. The
 * constructor rejects a null argument for any of the three, naming the offending parameter, so
 * every getter returns a non-null value.
 */
package authentication;

import at.mobility.settings.authentication.AuthenticationMode;

import kotlin.jvm.internal.Intrinsics;

public final class AuthCredentials {

    public final AuthenticationMode mode;
    public final String email;
    public final String password;

    public AuthCredentials(AuthenticationMode authenticationMode, String str, String str2) {
        Intrinsics.checkNotNullParameter(authenticationMode, "mode");
        Intrinsics.checkNotNullParameter(str, "email");
        Intrinsics.checkNotNullParameter(str2, "password");
        this.mode = authenticationMode;
        this.email = str;
        this.password = str2;
    }

    public final String getEmail() {
        return this.email;
    }

    public final AuthenticationMode getMode() {
        return this.mode;
    }

    public final String getPassword() {
        return this.password;
    }
}
