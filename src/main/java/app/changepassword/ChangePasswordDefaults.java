/*
 * Reports the password-change feature as enabled, unconditionally.
 */
package app.changepassword;

public abstract class ChangePasswordDefaults {
    public static boolean isEnabled() {
        return true;
    }
}
